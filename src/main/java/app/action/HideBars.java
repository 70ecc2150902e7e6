package app.action;

/**
 * The viewer hides its toolbar and bottom bar.
 */
public final class HideBars extends ImageListComponentHolder {
}
