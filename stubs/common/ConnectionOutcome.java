/*
 * Stand-in for Play services' connection result under its shrunk name (Play services are not
 * served).
 */
package common;

public final class ConnectionOutcome {
    public final int statusCode;

    public ConnectionOutcome(int statusCode) {
        this.statusCode = statusCode;
    }
}
