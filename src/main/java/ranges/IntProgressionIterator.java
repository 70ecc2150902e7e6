/*
 * Walks an integer progression from first to last by step. Elements remain while hasNextFlag is
 * set, and it is cleared when last is returned, so iteration ends only if first plus a whole
 * number of steps lands exactly on last. For example, 1 to 7 by 3 yields 1, 4, 7.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/* Iterator for an integer progression. */
public final class IntProgressionIterator implements Iterator {
    public final int step;
    public int next;
    public boolean hasNextFlag;
    public final int last;

    @Override
    public boolean hasNext() {
        return hasNextFlag;
    }

    public IntProgressionIterator(int firstElem, int lastElem, int step) {
        this.step = step;
        this.last = lastElem;
        // Empty ranges: a positive step with first above last, or a non-positive step with first
        // below last.
        boolean hasElements=true;

        if (step > 0)
            hasElements = firstElem <= lastElem;
        else
            hasElements = firstElem >= lastElem;
        hasNextFlag = hasElements;
        // When empty, next is set to last, so a call to nextInt finds value equal to last with the
        // flag already clear and throws NoSuchElementException.
        if (hasElements)
            next = firstElem;
        else
            next = lastElem;
    }

    public final Object nextValue() {
        return nextInt();
    }

    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasNextFlag) { throw new NoSuchElementException(); }
            hasNextFlag = false;
        } else {
            next = value + step;
        }
        return value;
    }

    public final void failRemove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object next() {
        return nextValue();
    }

    @Override
    public final void remove() {
        failRemove();
        throw null;
    }
}
