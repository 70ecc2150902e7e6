/*
 * Single shared success value for operations that produce no data.
 */
package app.search;

public final class DefaultResult extends OperationResult {
    public static final DefaultResult instance = new DefaultResult();
}
