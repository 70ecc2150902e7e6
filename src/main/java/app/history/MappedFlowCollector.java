/*
 * Sits between an upstream flow and downstream, mapping each value and forwarding it with the same
 * continuation, so it suspends exactly when downstream does.
 */
package app.history;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.options.CropFlags;

/**
 * Passes each value on to the downstream collector, mapped by kind: 0 turns history rows into
 * their searches, 1 wraps a value as optional crop flags (CropFlags.EMPTY for none), and any
 * other kind turns a last-check time below zero into null.
 */
public final class MappedFlowCollector implements FlowCollector<Object> {
    public final int kind;
    public final FlowCollector downstream;

    public MappedFlowCollector(int kind, FlowCollector downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return downstream.emit(map(value), completion);
    }

    private Object map(Object value) {
        switch (kind) {
            case 0: {
                // Row order is kept, an empty list maps to an empty list, and a non-List value or
                // a row that is not a HistoryEntity throws ClassCastException.
                List histories = new ArrayList();
                for (Object row : (List) value) {
                    histories.add(((HistoryEntity) row).history);
                }
                return histories;
            }
            case 1:
                // Example: null gives the shared EMPTY, while 5 gives a new CropFlags(5).
                return value == null ? CropFlags.EMPTY : new CropFlags(value);
            default:
                // Example: -1 gives null, while 0 and 1700 pass unchanged; a null value throws
                // when it is unboxed.
                return ((Long) value) < 0 ? null : value;
        }
    }
}
