package app.flow3;

import functions.Callback;
import runtime.FunctionBase;

/**
 * Zero-argument callback that always returns null.
 */
public final class NullSupplier extends FunctionBase implements Callback {
    public static final NullSupplier INSTANCE = new NullSupplier(0);

    public NullSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
