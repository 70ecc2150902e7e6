/*
 * One-argument function that returns its argument unchanged; its single shared instance is
 * DistinctUntilChangedFlow's key selector, so values themselves are compared.
 */
package app.flow3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction identity = new IdentityFunction(1);

    public IdentityFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
