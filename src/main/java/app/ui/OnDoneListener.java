/*
 * Single-method callback interface that takes no arguments and returns nothing.
 */
package app.ui;

public interface OnDoneListener {
    void onDone();
}
