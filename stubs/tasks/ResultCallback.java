/*
 * Stand-in for a Play services task completion under its shrunk name: the result it completes.
 */
package tasks;

import future.ResultFuture;

public final class ResultCallback {
    public final ResultFuture result = new ResultFuture();
}
