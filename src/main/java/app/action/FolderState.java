/*
 * Carries one int position; nothing here bounds it, so readers must check its range.
 */
package app.action;

/** A position the image list keeps in view. */
public final class FolderState extends ImageListComponentHolder {
    public final int value;

    public FolderState(int value) {
        this.value = value;
    }
}
