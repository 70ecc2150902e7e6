/*
 * Keeps the bounds and step as given; iteration is handed to IntProgressionIterator, and isEmpty
 * only compares first with last by the sign of the step.
 */
package ranges;

/**
 * Integers from first to last in steps of step.
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }

    public boolean isEmpty() {
        // 5 to 3 with step 1 is empty, and so is 3 to 5 with step -1; 3 to 3 is never empty,
        // whatever the step.
        return step > 0 ? first > last : first < last;
    }
}
