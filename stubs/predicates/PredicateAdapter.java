/*
 * Stand-in for Kotlin's predicate lambdas under their shrunk name: kind 5 tests the class of an item, kind 6 hands an indexed item to a two-argument test.
 */
package predicates;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PredicateAdapter implements Function1<Object, Boolean> {
    public final int kind;
    public final Object target;

    public PredicateAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Boolean invoke(Object item) {
        switch (kind) {
            case 5:
                return ((Class) target).isInstance(item);
            default:
                IndexedValue indexed = (IndexedValue) item;
                return (Boolean) ((Function2) target).invoke(indexed.getIndex(), indexed.getValue());
        }
    }
}
