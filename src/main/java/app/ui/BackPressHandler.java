/*
 * ImageViewerFragment asks its child handlers in turn and stops at the first true.
 */
package app.ui;

/**
 * A screen that can take the back press itself; onBackPressed returns true when it did.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
