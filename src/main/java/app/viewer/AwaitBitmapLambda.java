/*
 * Blocks on a Future and returns its value, cast to Bitmap, as the coroutine result. create binds
 * a fresh copy to the same future, and invoke runs that copy's invokeSuspend at once with Unit.
 */
package app.viewer;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class AwaitBitmapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Future future;

    public AwaitBitmapLambda(Future future, Continuation completion) {
        super(2, completion);
        this.future = future;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AwaitBitmapLambda(future, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AwaitBitmapLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        // Yields null when the bitmap could not be loaded.
        Bitmap bitmap = null;
        try {
            // future.get() waits with no timeout on whatever thread runs the coroutine.
            // Interruption and a failed computation both end in the null return, while a cancelled
            // future's CancellationException is not caught here.
            bitmap = (Bitmap) future.get();
        } catch (InterruptedException | ExecutionException e) {}
        return bitmap;
    }
}
