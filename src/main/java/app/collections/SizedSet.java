/*
 * An AbstractSet whose final size() returns the subclass's count().
 */
package app.collections;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet<T> extends AbstractSet<T> implements Set<T> {
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return count();
    }

    public abstract int count();
}
