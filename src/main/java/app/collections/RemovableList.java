/*
 * Lets subclasses supply count and removeAt, and routes AbstractList's size and remove(int) to
 * them through final bridges.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

public abstract class RemovableList<T> extends AbstractList<T> implements List<T> {
    @Override // java.util.AbstractList, java.util.List
    public final T remove(int index) {
        return removeAt(index);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return count();
    }

    public abstract int count();

    public abstract T removeAt(int index);
}
