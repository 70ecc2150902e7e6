/*
 * Coroutine body that waits on a Future and returns its Bitmap as the coroutine's result. create
 * copies the future into a fresh instance, and invoke runs that instance at once with Unit. Both
 * failures of get() are swallowed, so callers receive null instead of an exception.
 */
package app.viewer;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.kb1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class AwaitBitmapContinuation
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final Future future;
  
  public AwaitBitmapContinuation(Future paramFuture, Continuation paramContinuation) {
    super(2, paramContinuation);
    this.future = paramFuture;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation) {
    return new AwaitBitmapContinuation(this.future, paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    return ((AwaitBitmapContinuation)create((CoroutineScope)paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    kb1.p(paramObject);
    Bitmap bitmap = null;
    try {
      // get() has no timeout, so the thread running this coroutine stays blocked until the future
      // completes.
      bitmap = (Bitmap)this.future.get();
    } catch (InterruptedException interruptedException) {
    
    } catch (ExecutionException executionException) {}
    // This returns null when the wait was interrupted or when the future's task threw.
    return bitmap;
  }
}
