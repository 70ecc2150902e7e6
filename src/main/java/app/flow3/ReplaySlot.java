package app.flow3;

import kotlin.coroutines.Continuation;
import scopes.Waiter;
import slots.AbstractSlot;
import slots.SlotOwner;

/**
 * Per-collector cursor into a SharedFlowImpl buffer. free sets the index to -1, which is what lets
 * tryAllocate claim the slot again.
 */
public final class ReplaySlot extends AbstractSlot {
    public Waiter awaiter;
    public long index;

    @Override
    public final boolean tryAllocate(SlotOwner slotOwner) {
        SharedFlowImpl sharedFlowImpl = (SharedFlowImpl) slotOwner;
        boolean allocated;
        // A non-negative index means the slot is already taken.
        if (this.index >= 0L) {
            allocated = false;
        } else {
            // A new collector starts at the replay index, so it gets only the replayed values.
            long replayIndex = sharedFlowImpl.replayIndex;
            // Keeps minCollectorIndex at or below every live cursor, including this new one.
            if (replayIndex < sharedFlowImpl.minCollectorIndex) {
                sharedFlowImpl.minCollectorIndex = replayIndex;
            }
            this.index = replayIndex;
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final Continuation[] free(SlotOwner slotOwner) {
        SharedFlowImpl sharedFlowImpl = (SharedFlowImpl) slotOwner;
        // Reads the old index before clearing it, so resumeSuspended gets this collector's last
        // position.
        long index = this.index;
        this.index = -1L;
        this.awaiter = null;
        return sharedFlowImpl.resumeSuspended(index);
    }
}
