/*
 * Single-method callback interface that takes no arguments and returns no value.
 */
package app.ui;

public interface OnResetListener {
    void onReset();
}
