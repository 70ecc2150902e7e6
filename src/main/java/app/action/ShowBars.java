package app.action;

/**
 * The viewer shows its toolbar and bottom bar.
 */
public final class ShowBars extends ImageListComponentHolder {
}
