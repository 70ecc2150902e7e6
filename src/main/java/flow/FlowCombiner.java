/*
 * Wraps a ChoiceMigration built over the source flows with an any-true reducer and forwards every
 * collect call to it.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import prefs.ChoiceMigration;

/**
 * Flow that is true while any of the boolean flows is true; it emits once all have a value and
 * again whenever one changes.
 */
public final class FlowCombiner implements Flow {
    private final Flow combined;

    /**
     * The second argument is ignored.
     */
    public FlowCombiner(Flow[] sources, int unused) {
        // Returns at the first true. Each element must be a non-null Boolean, or the unboxing cast
        // throws.
        Function1<Object[], Object> anyTrue = flags -> {
            for (Object flag : flags) {
                if ((Boolean) flag) {
                    return true;
                }
            }
            return false;
        };
        this.combined = new ChoiceMigration(sources, 0, anyTrue);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
