package app.viewer;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.kb1;

import coroutines.Continuation;
import coroutinescore.CoroutineOwner;
import coroutinesjvm.SuspendLambda;
import functions.Callback2;
import kotlinbase.Unit;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class AwaitBitmapLambda extends SuspendLambda implements Callback2 {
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
        return ((AwaitBitmapLambda) create((CoroutineOwner) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        // Yields null when the bitmap could not be loaded.
        Bitmap bitmap = null;
        try {
            // get() blocks until the future completes, so this must not run on the main thread. A
            // CancellationException from a cancelled future is not caught.
            bitmap = (Bitmap) future.get();
        } catch (InterruptedException | ExecutionException e) {}
        return bitmap;
    }
}
