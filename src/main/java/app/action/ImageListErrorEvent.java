/*
 * Carries one int list position; the constructor stores it without range checks.
 */
package app.action;

/** A position the image list scrolls to. */
public final class ImageListErrorEvent extends ImageListComponentHolder {
    public final int value;

    public ImageListErrorEvent(int value) {
        this.value = value;
    }
}
