/*
 * Callback with no arguments; ListenerPair calls it once its drawer has closed.
 */
package app.ui;

public interface OnRefreshListener {
    void onRefresh();
}
