package app.ui;

/**
 * Listener that a layout binding hands a toolbar menu click to; TaskHolder is the one the
 * bindings use.
 */
public interface ItemClickCallback {
}
