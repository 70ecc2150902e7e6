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
public class LinearRow {
    public RowVariables rowVariables;
    public SolverVariable basicVariable;
    public float constantValue;
    public ArrayList pendingList;
    public boolean isSimple;

    public LinearRow() {
    }

    public LinearRow(BindingSource bindingSource) {
        basicVariable = null;
        constantValue = 0;
        pendingList = new ArrayList<>();
        isSimple = false;
        rowVariables = new ArrayLinkedVariables(this, bindingSource);
    }

    public final void addError(SolverContext solverContext, int n) {
        // Two error variables with opposite signs let the equation deviate either way. They must
        // be distinct: add overwrites an existing entry, so a single variable would end up with -1
        // only.
        rowVariables.add(solverContext.createErrorVariable(n), 1.0f);
        rowVariables.add(solverContext.createErrorVariable(n), -1.0f);
    }

    /**
     * Creates: variable = bias + (variable1 + variable2)
     */
    public final void createRowGreaterThan(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int n) {
        int n2 = 0;
        // A negative n flips every sign so constantValue stays non-negative, while n = 0 leaves
        // constantValue unchanged. Example: n = -5 stores 5 and adds +var1, -var2 and -var3.
        if (n != 0) {
            if (n < 0) {
                n = n * -1;
                n2 = 1;
            }
            constantValue = n;
        }
        if (n2 != 0) {
            rowVariables.add(solverVariable, 1.0f);
            rowVariables.add(solverVariable2, -1.0f);
            rowVariables.add(solverVariable3, -1.0f);
        } else {
            rowVariables.add(solverVariable, -1.0f);
            rowVariables.add(solverVariable2, 1.0f);
            rowVariables.add(solverVariable3, 1.0f);
        }
    }

    /**
     * Like createRowGreaterThan, but var3 enters with the sign opposite to var2.
     */
    public final void createRowLowerThan(SolverVariable solverVariable, SolverVariable solverVariable2, SolverVariable solverVariable3, int n) {
        int n2 = 0;
        if (n != 0) {
            if (n < 0) {
                n = n * -1;
                n2 = 1;
            }
            constantValue = n;
        }
        if (n2 != 0) {
            rowVariables.add(solverVariable, 1.0f);
            rowVariables.add(solverVariable2, -1.0f);
            rowVariables.add(solverVariable3, 1.0f);
        } else {
            rowVariables.add(solverVariable, -1.0f);
            rowVariables.add(solverVariable2, 1.0f);
            rowVariables.add(solverVariable3, -1.0f);
        }
    }

    /**
     * Finds the pivot candidate: the variable of type 3 or 4 with the most negative
     * coefficient, skipping variables flagged in markerVariables.
     * @return that variable, or null if there is none
     */
    public SolverVariable getPivotCandidate(boolean[] markerVariables) {
        return selectPivot(markerVariables, null);
    }

    /**
     * markers is indexed by variable id and must cover every id in the row. Only negative
     * coefficients count, and strict < keeps the first of equal minima.
     */
    public final SolverVariable selectPivot(boolean[] markers, SolverVariable blacklist) {
        int size = rowVariables.getSize();
        SolverVariable sv = null;
        float min = 0;
        for (int i = 0; i < size; ++i) {
            float value = rowVariables.getValueAt(i);
            if (value < 0) {
                SolverVariable solverVariable = rowVariables.getVariable(i);

                if (markers != null && markers[solverVariable.id] // If variable is marker
                        || solverVariable == blacklist) // or is excluded
                    continue;

                int type = solverVariable.type;
                if (type == 3 || type == 4) {
                    if (value < min) {
                        min = value;
                        sv = solverVariable;
                    }
                }
            }
        }
        return sv;
    }

    /**
     * Makes the given variable the basic variable of this row: the previous basic
     * variable goes back into the row and the coefficients are normalized.
     */
    public final void setPivotVariable(SolverVariable solverVariable) {
        if (basicVariable != null) {
            // The old basic variable re-enters with coefficient -1, since moving it from the left
            // side negates it.
            rowVariables.add(basicVariable, -1);
            basicVariable = null;
        }
        // amount is the negated coefficient of the new basic variable, and dividing by it
        // normalizes the row. Example: -2*y in the row gives amount 2, so the constant and all
        // coefficients are halved. The variable should be in the row, since remove returns 0 when
        // it is absent.
        float amount = rowVariables.remove(solverVariable, true) * -1;
        basicVariable = solverVariable;
        if (amount == 1)
            return;
        constantValue /= amount;
        rowVariables.divideByAmount(amount);
    }

    public final void substituteVariable(SolverVariable solverVariable, boolean removeFromRow) {
        // Inactive variables are left in the row. An active one is replaced by its value:
        // coefficient * value moves into the constant.
        if (!solverVariable.active)
            return;

        float value = rowVariables.getValueFor(solverVariable);
        constantValue += (value * solverVariable.value);
        rowVariables.remove(solverVariable, removeFromRow);
        if (removeFromRow)
            solverVariable.removeFromRow(this);
    }

    public void addRowScaled(LinearRow linearRow, boolean removeFromRow) {
        float valueFor = rowVariables.addRow(linearRow, removeFromRow);
        // The constant is scaled by the same coefficient. Example: 2*x here, with x = 4 + 3*y,
        // adds 8 to constantValue.
        constantValue += linearRow.constantValue * valueFor;
        if (removeFromRow)
            linearRow.basicVariable.removeFromRow(this);
    }

    public String toString() {
        String string = (basicVariable == null ? "0" : "" + basicVariable) + " = ";
        boolean containsKey = false;
        if (constantValue != 0) {
            string += constantValue;
            containsKey = true;
        }
        for (int i = 0, size = rowVariables.getSize(); i < size; ++i) {
            SolverVariable solverVariable = rowVariables.getVariable(i);
            if (solverVariable == null) continue;
            float n3 = rowVariables.getValueAt(i);
            if (n3 == 0) continue;
            String name = solverVariable.toString();
            if (!containsKey) {
                if (n3 < 0) {
                    string += "- ";
                    n3 *= -1;
                }
                containsKey = true;
            } else if (n3 > 0)
                string += " + ";
            else {
                string += " - ";
                n3 *= -1;
            }

            if (n3 == 1)
                string += name;
            else
                string += n3 + " " + name;
        }
        if (!containsKey)
            string += "0.0";
        return string;
    }
}
