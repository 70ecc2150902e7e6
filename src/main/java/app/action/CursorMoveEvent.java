/*
 * Payload-free event; the private constructor leaves a single object, named both INSTANCE and
 * instance.
 */
package app.action;

/**
 * The search input's cursor moves to the end of its text.
 */
public final class CursorMoveEvent extends ImageListComponentHolder {
    public static final CursorMoveEvent INSTANCE = new CursorMoveEvent();
    public static final CursorMoveEvent instance = INSTANCE;

    private CursorMoveEvent() {
    }
}
