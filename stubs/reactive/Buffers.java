/*
 * Stand-in for RxJava's buffer size holder under its shrunk name, handing on to Flowable.
 */
package reactive;

import io.reactivex.rxjava3.core.Flowable;

public final class Buffers {
    public static final int SIZE = Flowable.bufferSize();
}
