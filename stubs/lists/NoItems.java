/*
 * Kotlin's shared empty list under the shrunk build's name.
 */
package lists;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Has no readResolve, unlike Kotlin's: deserializing makes a second instance.
 */
public final class NoItems extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final NoItems EMPTY = new NoItems();
    public static final NoItems INSTANCE = EMPTY;

    private NoItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
