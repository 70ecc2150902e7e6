/*
 * A shared Kotlin predicate over Image that is true only when the image's size is non-null; a null
 * Image fails the null check instead.
 */
package app.imagesearch2;

import com.google.android.gms.internal.ads.Checks;

import app.imagesearch.Image;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultPresentPredicate extends Lambda implements Function1 {
    public static final ResultPresentPredicate INSTANCE = new ResultPresentPredicate(1);

    public ResultPresentPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Image it = (Image) obj;
        Checks.checkNotNull("it", it);
        // The result is boxed to Boolean because invoke returns Object.
        return it.size != null;
    }
}
