/*
 * Supplies one of four Scheduler instances, each read from a DEFAULT field of a holder class and
 * chosen by kind.
 */
package app.functional2;

import app.functional.Supplier;

import holders.DefaultSchedulerHolder;
import holders.FirstSchedulerHolder;
import holders.SecondSchedulerHolder;
import holders.ThirdSchedulerHolder;

import io.reactivex.rxjava3.core.Scheduler;

public final class ProviderSupplier implements Supplier {
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    public final Scheduler scheduler() {
        // Kinds 1, 2 and 3 pick their own holders; every other kind, including 0 and negatives,
        // falls back to DefaultSchedulerHolder.
        switch (kind) {
            case 1:
                return FirstSchedulerHolder.DEFAULT;
            case 2:
                return SecondSchedulerHolder.DEFAULT;
            case 3:
                return ThirdSchedulerHolder.DEFAULT;
            default:
                return DefaultSchedulerHolder.DEFAULT;
        }
    }

    @Override // app.functional.Supplier
    public final Object get() {
        // Every branch returns scheduler(), so the result depends only on kind, and repeated calls
        // read the same holder field.
        switch (kind) {
            case 1:
                return scheduler();
            case 2:
                return scheduler();
            case 3:
                return scheduler();
            default:
                return scheduler();
        }
    }
}
