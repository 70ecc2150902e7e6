/*
 * Each collect starts a new collection of the upstream and forwards through a lambda. That lambda
 * returns the downstream's result, so it suspends exactly when downstream does. kind is checked
 * again for every value.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow over the keys of changed preferences: kind 0 passes on only the changes of the key arg,
 * any other kind replaces each change by the value that the Function0 arg reads.
 */
public final class PreferenceFlow implements Flow {
    public final Flow upstream;
    public final int kind;
    public final Object arg;

    public PreferenceFlow(Flow upstream, int kind, Object arg) {
        this.upstream = upstream;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect((value, next) -> {
            if (kind != 0) {
                // The key itself is ignored: every change, whatever its key, emits a fresh read.
                return collector.emit(((Function0) arg).invoke(), next);
            }
            // Called as arg.equals(value), so a null key is dropped instead of throwing. Example:
            // with arg "grid", "grid" passes and "theme" is dropped.
            return arg.equals(value) ? collector.emit(value, next) : Unit.INSTANCE;
        }, continuation);
    }
}
