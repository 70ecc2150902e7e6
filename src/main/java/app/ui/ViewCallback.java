package app.ui;

/**
 * A row callback a long-press listener hands its row to.
 */
public interface ViewCallback {
}
