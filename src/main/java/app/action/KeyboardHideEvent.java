/*
 * Payload-free event; the private constructor leaves one object, reachable as both INSTANCE and
 * instance.
 */
package app.action;

/**
 * The soft keyboard of the search input hides.
 */
public final class KeyboardHideEvent extends ImageListComponentHolder {
    public static final KeyboardHideEvent INSTANCE = new KeyboardHideEvent();
    public static final KeyboardHideEvent instance = INSTANCE;

    private KeyboardHideEvent() {
    }
}
