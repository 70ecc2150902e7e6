/*
 * Stand-in for RxJava's buffer size holder under its shrunk name, handing on to Flowable.
 */
package observable;

import io.reactivex.rxjava3.core.Flowable;

public final class BufferSize {
    public static final int value = Flowable.bufferSize();
}
