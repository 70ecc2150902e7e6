/*
 * Two-argument function that returns kb1.b's verdict on its pair as a Boolean; its single shared
 * instance is DistinctUntilChangedFlow's comparison.
 */
package app.flow3;

import com.google.android.gms.internal.ads.kb1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EqualityFunction extends Lambda implements Function2 {
    public static final EqualityFunction equality = new EqualityFunction(2);

    public EqualityFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Boolean.valueOf(kb1.b(first, second));
    }
}
