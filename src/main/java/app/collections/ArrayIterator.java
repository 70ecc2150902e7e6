/*
 * Iterates either a ReadOnlyList or an Object array through one Iterator, and the kind field set
 * by the constructor decides which path runs. On the list path, next() asks hasNext() before
 * reading and throws NoSuchElementException once the list is exhausted. On the array path, next()
 * reads first and turns an out-of-range read into NoSuchElementException. index is the only field
 * that changes. remove() throws on both paths.
 */
package app.collections;

import com.google.android.gms.internal.ads.kb1;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator implements Iterator {
    /**
     * Position of the next element to return; starts at 0 and rises by one on each successful
     * next().
     */
    public int index;
    // 0 iterates a ReadOnlyList, any other kind iterates an array.
    public final int kind;
    public final Object source;

    public ArrayIterator(Object[] array) {
        this.kind = 1;
        kb1.h("array", array);
        this.source = array;
    }

    @Override 
    public final boolean hasNext() {
        int kind = this.kind;
        boolean z = false;
        Object obj = this.source;
        switch (kind) {
            case 0:
                // The bound is re-read from getSize() on every call rather than cached at
                // construction.
                if (this.index < ((ReadOnlyList) obj).getSize()) {
                    z = true;
                }
                return z;
            default:
                return this.index < ((Object[]) obj).length ? true : z;
        }
    }

    @Override 
    public final Object next() {
        int i2 = this.kind;
        Object obj = this.source;
        switch (i2) {
            case 0:
                if (hasNext()) {
                    ReadOnlyList list = (ReadOnlyList) obj;
                    int current = this.index;
                    this.index = current + 1;
                    return list.get(current);
                }
                throw new NoSuchElementException();
            default:
                try {
                    Object[] objArr = (Object[]) obj;
                    // The index is advanced before the read. On a failed read it is stepped back,
                    // so after the end it stays equal to the length. For example, with length 2
                    // and index 2, the read of slot 2 fails, index goes to 3, then back to 2.
                    int i3 = this.index;
                    this.index = i3 + 1;
                    return objArr[i3];
                } catch (ArrayIndexOutOfBoundsException e2) {
                    this.index--;
                    throw new NoSuchElementException(e2.getMessage());
                }
        }
    }

    @Override 
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * List-backed form: kind 0 sends hasNext() and next() through getSize() and get().
     */
    public ArrayIterator(ReadOnlyList readOnlyList) {
        super();
        this.kind = 0;
        this.source = readOnlyList;
    }
}
