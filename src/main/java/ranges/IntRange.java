/*
 * A closed integer range with step 1 for its constant EMPTY, which runs from 1 to 0. Empty ranges
 * are all equal to one another and hash to -1.
 */
package ranges;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int startVal, int lastVal, int stepVal) {
        super(startVal, lastVal, stepVal);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntRange))
            return false;
        // Endpoints are compared only when at least one of the two ranges has elements.
        if (!isEmpty() || !((IntRange)other).isEmpty()) {
            IntRange another = (IntRange)other;
            if
            (this.first != another.first)
                return false;
            if (this.last != another.last)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: 2..5 hashes to 31*2+5 = 67.
        return isEmpty() ? -1 : 31 * first + last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }

}
