/*
 * Why an operation failed: no network connection, or any other cause.
 */
package app.search;

public enum ResultFailureReason {
    CONNECTION,
    UNKNOWN,
    ;

    private ResultFailureReason() {
    }
}
