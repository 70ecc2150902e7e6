/*
 * Stand-in for a Play services result key under its shrunk name.
 */
package results;

public final class ResultKey {
    public static final ResultKey DEFAULT = new ResultKey();
}
