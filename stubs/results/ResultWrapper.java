/*
 * Stand-in for a Play services result wrapper under its shrunk name.
 */
package results;

public final class ResultWrapper {
    public final ResultSource source;

    public ResultWrapper(ResultSource source) {
        this.source = source;
    }
}
