package app.solver.linear;

import java.util.ArrayList;

import app.work.BindingSource;

/**
 * Represents one linear equation.  Each linear equation consists of a
 * variable, {@link #basicVariable} that is defined as the sum of the other variables in the
 * equation: {@link #constantValue} + (variables)
 * <p>
 * For example, an equation could be 2*x + 3*y = 7, where "x" is the
 * basicVariable, "7" is the constant, and 3*y is the sole other variable.
 */
public final class ArrowRow extends LinearRow {

    /**
     * The no-argument LinearRow constructor runs first and sets nothing, so these fields are set
     * here, with ArrowRowVariables as the row storage.
     */
    public ArrowRow(BindingSource bindingSource) {
        basicVariable = null;
        constantValue = 0;
        pendingList = new ArrayList<>();
        isSimple = false;
        rowVariables = new ArrowRowVariables(this, bindingSource);
    }
}
