/*
 * Stores one row's variable coefficients as a sparse linked list that lives inside three parallel
 * arrays. Entries stay ordered by ascending variable id. Slots freed by remove are marked with id
 * -1 and reused, and the arrays double in size when no slot is free. Each insertion or removal
 * also updates the variable's usageCount and its registration with the owner row. Ids are mapped
 * back to SolverVariable objects through cache.resetQuery, which is used as an array indexed by
 * id. LinearRow drives this list through pivoting, substitution and scaling.
 */
package app.solver.linear;

import app.work.BindingSource;

import java.util.Arrays;

public final class ArrayLinkedVariables implements RowVariables {
    public final BindingSource cache;
    public final LinearRow owner;
    public boolean full;
    /**
     * head is the slot of the first entry and is -1 when the list is empty. tail is the last slot
     * handed out in sequence, and full means the slots handed out in sequence have run out, so
     * freed slots must be found again.
     */
    public int head;
    public int capacity;
    public int size;
    public int tail;
    public float[] constants;
    public int[] nextIndices;
    /**
     * The three arrays are indexed by slot and hold the variable id (-1 once remove frees the
     * slot), its coefficient, and the slot of the next entry.
     */
    public int[] variableIds;

    public ArrayLinkedVariables(LinearRow linearRow, BindingSource cache) {
        size = 0;
        capacity = 8;
        variableIds = new int[8];
        nextIndices = new int[8];
        constants = new float[8];
        head = -1;
        tail = -1;
        full = false;
        owner = linearRow;
        this.cache = cache;
    }

    @Override
    public final float getValueAt(int position) {
        int i = head, n = 0;
        while (i != -1 && n < size) {
            if (n == position)
                return constants[i];
            i = nextIndices[i];
            n++;
        }
        return 0;
    }

    @Override
    public final float addRow(LinearRow linearRow, boolean removeFromRow) {
        // Substitutes linearRow into this row. The coefficient c of its basic variable is removed
        // here, and c times each of its coefficients is added through updateValue. Example: with 2
        // for x here and linearRow x = 3y - z, x is dropped and 6 for y and -2 for z are added. c
        // is returned so that addRowScaled can scale the constant by the same factor.
        float constValue = getValueFor(linearRow.basicVariable);
        remove(linearRow.basicVariable, removeFromRow);
        RowVariables rowVariables = linearRow.rowVariables;
        int size = rowVariables.getSize();
        for (int i = 0; i < size; i++) {
            SolverVariable solverVariable = rowVariables.getVariable(i);
            float value = rowVariables.getValueFor(solverVariable) * constValue;
            updateValue(solverVariable, value, removeFromRow);
        }
        return constValue;
    }

    @Override
    public final float remove(SolverVariable solverVariable, boolean removeFromRow) {
        int index = head, prev = -1, n = 0;
        if (index == -1)
            return 0;
        // Every walk stops after size entries as well as at -1.
        while (index != -1 && n < size) {
            if (variableIds[index] == solverVariable.id) {
                // Unlinks the entry either from its predecessor or by moving head. The slot is
                // marked -1 for reuse, and when full it becomes tail so that the next insert tries
                // it first. Returns the old coefficient, or 0 when the variable is absent.
                if (index == head)
                    head = nextIndices[index];
                else
                    nextIndices[prev] = nextIndices[index];
                if (removeFromRow)
                    solverVariable.removeFromRow(owner);
                solverVariable.usageCount--;
                size--;
                variableIds[index] = -1;
                if (full)
                    tail = index;
                return constants[index];
            }
            prev = index;
            index = nextIndices[index];
            n++;
        }
        return 0;
    }

    @Override
    public final void clear() {
        int i = head, n = 0;
        while (i != -1 && n < size) {
            // Only detaches each variable from owner. The arrays keep their contents and are
            // overwritten from slot 0 onward, because tail restarts at -1.
            SolverVariable element = ((SolverVariable[]) cache.resetQuery)[variableIds[i]];
            if (element != null)
                element.removeFromRow(owner);
            i = nextIndices[i];
            n++;
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    @Override
    public final void add(SolverVariable solverVariable, float constValue) {
        // A zero coefficient means removal, which also detaches the variable from owner.
        if (constValue == 0) {
            remove(solverVariable, true);
            return;
        }
        int v;
        // Empty list: slot 0 becomes the only entry.
        if (head == -1) {
            head = 0;
            constants[head] = constValue;
            variableIds[head] = solverVariable.id;
            nextIndices[head] = -1;
            solverVariable.usageCount++;
            solverVariable.addToRow(owner);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        int n2 = 0, v2 = -1;
        // An existing entry only has its coefficient replaced. Otherwise v2 ends as the last slot
        // with a smaller id, which is the predecessor that keeps ids ascending. For example, with
        // ids 2, 5 and 9 and a new id 7, v2 is the slot of 5.
        for (int i = head; i != -1 && n2 < size; i = nextIndices[i], n2++) {
            v = variableIds[i];
            if (v == solverVariable.id) {
                constants[i] = constValue;
                return;
            }
            if (v < solverVariable.id)
                v2 = i;
        }
        // Slot choice: normally the slot after tail. When full, tail itself is used if remove
        // freed it; otherwise the arrays are scanned for the first -1 slot, but only when size
        // shows that one exists.
        int tail = this.tail + 1;
        if (full)
            tail = variableIds[this.tail] != -1 ? variableIds.length : this.tail;
        if (tail >= variableIds.length) {
            // check for available space
            if (size < variableIds.length)
                for (int k = 0; k < variableIds.length; k++)
                    if (variableIds[k] == -1) {
                        tail = k;
                        break;
                    }
        }
        // No free slot: capacity doubles and the new entry takes the first added slot. Example:
        // with 8 live slots, tail becomes 8, the arrays grow to 16, and the entry goes into slot 8
        // while this.tail moves from 7 to 8.
        if (tail >= variableIds.length) {
            tail = variableIds.length;
            capacity *= 2;
            full = false;
            this.tail = tail - 1;
            constants = Arrays.copyOf(constants, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variableIds[tail] = solverVariable.id;
        constants[tail] = constValue;
        if (v2 != -1) {
            nextIndices[tail] = nextIndices[v2];
            nextIndices[v2] = tail;
        } else {
            nextIndices[tail] = head;
            head = tail;
        }
        solverVariable.usageCount++;
        solverVariable.addToRow(owner);
        size++;
        // tail advances only while slots are handed out in sequence; reaching the array end, or
        // size equal to the length, sets full.
        if (!full)
            this.tail++;
        if (size >= variableIds.length)
            full = true;
        if (this.tail >= variableIds.length) {
            full = true;
            this.tail = variableIds.length - 1;
        }
    }

    @Override
    public final float getValueFor(SolverVariable solverVariable) {
        int i = head, n = 0;
        while (i != -1 && n < size) {
            if (variableIds[i] == solverVariable.id)
                return constants[i];
            i = nextIndices[i];
            n++;
        }
        return 0;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final String toString() {
        String string = "";
        for (int i = head, n = 0; i != -1 && n < size; n++) {
            string += " -> ";
            string += constants[i] + " : ";
            SolverVariable solverVariable = ((SolverVariable[]) cache.resetQuery)[variableIds[i]];
            string += solverVariable;
            i = nextIndices[i];
        }
        return string;
    }

    @Override
    public final boolean contains(SolverVariable solverVariable) {
        int i = head, n = 0;
        if (i == -1)
            return false;

        while (i != -1 && n < size) {
            if (variableIds[i] == solverVariable.id)
                return true;
            i = nextIndices[i];
            n++;
        }
        return false;
    }

    @Override
    public final SolverVariable getVariable(int i) {
        int temp = head, n = 0;
        while (temp != -1 && n < size) {
            if (n == i)
                return ((SolverVariable[]) cache.resetQuery)[variableIds[temp]];
            temp = nextIndices[temp];
            n++;
        }
        return null;
    }

    @Override
    public final void divideByAmount(float f) {
        int i = head, n = 0;
        while (i != -1 && n < size) {
            // Divides every coefficient in place; setPivotVariable uses this to normalize the row
            // so that its new basic variable has coefficient 1.
            constants[i] /= f;
            i = nextIndices[i];
            n++;
        }
    }

    @Override
    public final void updateValue(SolverVariable solverVariable, float value, boolean removeFromRow) {
        // Adds value to any existing coefficient instead of replacing it; a value within 0.001 of
        // zero is dropped entirely.
        if (!(value > -0.001f && value < 0.001f)) { // ignore values close to zero
            if (head == -1) {
                head = 0;
                constants[head] = value;
                variableIds[head] = solverVariable.id;
                nextIndices[head] = -1;
                solverVariable.usageCount++;
                solverVariable.addToRow(owner);
                size++;
                if (!full) {
                    tail++;
                    if (tail >= variableIds.length) {
                        full = true;
                        tail = variableIds.length - 1;
                    }
                }
                return;
            }
            int n2 = 0, v2 = -1;
            for (int i = head; i != -1 && n2 < size; i = nextIndices[i], n2++) {
                int v = variableIds[i];
                if (v == solverVariable.id) {
                    // A sum within 0.001 of zero is snapped to 0 and the entry is unlinked.
                    // Example: 0.5 + (-0.4995) = 0.0005, which becomes 0, so the variable leaves
                    // the row.
                    float n = constants[i] + value;
                    if (n > -0.001f && n < 0.001f) // avoid low values
                        n = 0;
                    constants[i] = n;
                    if (n == 0) {
                        if (i == head)
                            head = nextIndices[i];
                        else
                            nextIndices[v2] = nextIndices[i];
                        if (removeFromRow)
                            solverVariable.removeFromRow(owner);
                        if (full)
                            tail = i;
                        solverVariable.usageCount--;
                        size--;
                    }
                    return;
                }
                if (v < solverVariable.id)
                    v2 = i;
            }
            // A new entry is placed here exactly as in add: same slot choice, growth and ordered
            // linking.
            int tail = this.tail + 1;
            if (full)
                tail = variableIds[this.tail] != -1 ? variableIds.length : this.tail;
            if (tail >= variableIds.length) {
                // check for available space
                if (size < variableIds.length)
                    for (int k = 0; k < variableIds.length; k++)
                        if (variableIds[k] == -1) {
                            tail = k;
                            break;
                        }
            }
            if (tail >= variableIds.length) {
                tail = variableIds.length;
                capacity *= 2;
                full = false;
                this.tail = tail - 1;
                constants = Arrays.copyOf(constants, capacity);
                variableIds = Arrays.copyOf(variableIds, capacity);
                nextIndices = Arrays.copyOf(nextIndices, capacity);
            }
            variableIds[tail] = solverVariable.id;
            constants[tail] = value;
            if (v2 != -1) {
                nextIndices[tail] = nextIndices[v2];
                nextIndices[v2] = tail;
            } else {
                nextIndices[tail] = head;
                head = tail;
            }
            solverVariable.usageCount++;
            solverVariable.addToRow(owner);
            size++;
            if (!full)
                this.tail++;
            if (this.tail >= variableIds.length) {
                full = true;
                this.tail = variableIds.length - 1;
            }
        }
    }

    @Override
    public final void invert() {
        int i = head, n = 0;
        while (i != -1 && n < size) {
            // Negates every coefficient in place.
            constants[i] *= -1;
            i = nextIndices[i];
            n++;
        }
    }
}
