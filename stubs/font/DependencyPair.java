/*
 * Stand-in for a pair of a library component's dependencies under its shrunk name.
 */
package font;

public final class DependencyPair {
    public final Object first;
    public final Object second;

    public DependencyPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
