/*
 * Collector slot whose only state is _state: null means free, and allocation moves it to PENDING.
 * Freeing resets it to null and returns no continuations to resume.
 */
package app.flow3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import slots.AbstractSlot;
import slots.SlotOwner;
import slots.SlotUtils;

public final class StateFlowSlot extends AbstractSlot {
    /**
     * The name string must match the _state field exactly, or creating the updater fails when the
     * class loads.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot.class, Object.class, "_state");
    private volatile Object _state;

    @Override
    public final boolean tryAllocate(SlotOwner slotOwner) {
        StateFlowImpl stateFlowImpl = (StateFlowImpl) slotOwner;
        AtomicReferenceFieldUpdater updater = StateFlowSlot.stateUpdater;
        boolean allocated;
        // A non-null state means the slot is taken, so allocation fails.
        if (updater.get(this) != null) {
            allocated = false;
        } else {
            updater.set(this, SharedFlowKt.PENDING);
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final Continuation[] free(SlotOwner slotOwner) {
        StateFlowImpl stateFlowImpl = (StateFlowImpl) slotOwner;
        stateUpdater.set(this, null);
        return SlotUtils.EMPTY_CONTINUATIONS;
    }
}
