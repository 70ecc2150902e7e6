/*
 * Stand-in for Play services' connection-failure listener under its shrunk name (Play services are
 * not served).
 */
package client;

import common.ConnectionOutcome;

public interface FailureListener {
    void onConnectionFailed(ConnectionOutcome result);
}
