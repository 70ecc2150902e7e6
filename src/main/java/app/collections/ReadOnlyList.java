/*
 * Base for lists that expose get and getSize, where the index-based add, addAll, remove and set
 * shown here throw UnsupportedOperationException. Plain iteration goes through ArrayIterator, list
 * iteration through ReadOnlyListIterator, and subList returns a SubList view over this list.
 * equals and hashCode follow the java.util.List contract, so an instance equals any List holding
 * the same elements in the same order.
 */
package app.collections;

import com.google.android.gms.internal.ads.kb1;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {


    @Override // java.util.List
    public final void add(int i2, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final boolean addAll(int i2, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    @Override 
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        kb1.h("other", collection);
        if (size() != collection.size()) {
            return false;
        }
        Iterator it = collection.iterator();
        Iterator it2 = iterator();
        while (it2.hasNext()) {
            if (!kb1.b(it2.next(), it.next())) {
                return false;
            }
        }
        return true;
    }
    @Override 
    public final int hashCode() {
        int i2 = 1;
        Iterator it = iterator();
        while (it.hasNext()) {
            Object next = it.next();
            i2 = (i2 * 31) + (next == null ? 0 : next.hashCode());
        }
        return i2;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        int i2 = 0;
        Iterator it = iterator();
        while (true) {
            if (!it.hasNext()) {
                return -1;
            }
            if (kb1.b(it.next(), obj)) {
                return i2;
            }
            i2++;
        }
    }
    @Override 
    public final Iterator iterator() {
        return new ArrayIterator(this);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (kb1.b(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override // java.util.List
    public final Object remove(int i2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final Object set(int i2, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final List subList(int i2, int i3) {
        return new SubList(this, i2, i3);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i2) {
        return new ReadOnlyListIterator(this, i2);
    }
}
