/*
 * Handle that, when disposed, removes one waiting entry from a SharedFlowImpl buffer if that entry
 * is still there.
 */
package app.flow3;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;
import scopes.DisposableHandle;
import scopes.Waiter;

public final class SlotReleaser implements DisposableHandle {
    public final Continuation continuation;
    public final long index;
    public final SharedFlowImpl owner;
    public final Object value;

    public SlotReleaser(SharedFlowImpl sharedFlowImpl, long index, Object value, Waiter waiter) {
        this.owner = sharedFlowImpl;
        this.index = index;
        this.value = value;
        this.continuation = waiter;
    }

    @Override
    public final void dispose() {
        SharedFlowImpl sharedFlowImpl = this.owner;
        // Locking on the flow makes this check-and-clear atomic with respect to other code that
        // synchronizes on the same object.
        synchronized (sharedFlowImpl) {
            // An index below the owner's replay index leaves the buffer untouched.
            if (this.index < sharedFlowImpl.getReplayIndex()) {
                return;
            }
            // The cell for index is index & (length - 1), which wraps only for power-of-two
            // lengths; with 8 cells, index 13 lands in cell 5.
            Object[] buffer = sharedFlowImpl.buffer;
            kb1.e(buffer);
            // Clears the buffer cell only while it still holds this entry
            if (buffer[((int) this.index) & (buffer.length - 1)] != this) {
                return;
            }
            SharedFlowKt.setBufferAt(buffer, this.index, SharedFlowKt.EMPTY);
            // cleanupTail runs after the cell is emptied, while the lock is still held.
            sharedFlowImpl.cleanupTail();
        }
    }
}
