/*
 * Causes for a URI failure: a connection problem or anything else.
 */
package app.search;

public enum NetworkFailureReason {
    CONNECTION,
    UNKNOWN,
    ;

    private NetworkFailureReason() {
    }
}
