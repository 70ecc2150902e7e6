/*
 * Stand-in for a Play services connection failure handler under its shrunk name.
 */
package api;

import common.ConnectionOutcome;

public interface FailureHandler {
    void onConnectionFailed(ConnectionOutcome result);
}
