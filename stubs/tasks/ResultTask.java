/*
 * Stand-in for a Play services task under its shrunk name (Play services are not served): a
 * result that is set once, as a value or as a failure.
 */
package tasks;

public final class ResultTask {
    public boolean canceled;
    private Exception exception;
    private boolean complete;

    /**
     * Calling this twice here silently replaces the first failure, whereas a completed Play
     * services task rejects a second result.
     */
    public void setException(Exception exception) {
        this.exception = exception;
        complete = true;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }
}
