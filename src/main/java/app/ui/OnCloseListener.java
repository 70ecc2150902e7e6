/*
 * Callback with no arguments; ListenerPair calls it when its drawer opens.
 */
package app.ui;

public interface OnCloseListener {
    void onClose();
}
