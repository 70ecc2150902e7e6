package app.history;

import app.options.CropFlags;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each value before the downstream collector gets it: kind 0 turns history rows into their
 * texts, kind 1 wraps a value as an optional, other kinds pass it on.
 */
public final class MappedFlowCollector implements FlowCollector {
    public final int kind;
    public final FlowCollector downstream;

    public MappedFlowCollector(int kind, FlowCollector downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        Object mapped = value;
        if (kind == 0) {
            List<String> texts = new ArrayList<>();
            for (Object entity : (List) value) {
                texts.add(((HistoryEntity) entity).history);
            }
            mapped = texts;
        } else if (kind == 1) {
            mapped = value == null ? CropFlags.EMPTY : new CropFlags(value);
        }
        return downstream.emit(mapped, completion);
    }
}
