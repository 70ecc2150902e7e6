package app.flow3;

import functions.ItemClickListener;
import runtime.FunctionBase;

/**
 * Default key selector: each value is its own key, so values are compared directly.
 */
public final class IdentityFunction extends FunctionBase implements ItemClickListener {
    public static final IdentityFunction identity = new IdentityFunction(1);

    public IdentityFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
