/*
 * Payload-free; the private constructor leaves the lower-case instance as its only object.
 */
package app.action;

/**
 * The viewer shows its share choices.
 */
public final class ShowSharePopup extends ImageListComponentHolder {
    public static final ShowSharePopup instance = new ShowSharePopup();

    private ShowSharePopup() {
    }
}
