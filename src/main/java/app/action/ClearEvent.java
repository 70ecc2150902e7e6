/*
 * Payload-free event; the private constructor leaves INSTANCE as its only object.
 */
package app.action;

/**
 * The picked image is cleared.
 */
public final class ClearEvent extends ImageListComponentHolder {
    public static final ClearEvent INSTANCE = new ClearEvent();

    private ClearEvent() {
    }
}
