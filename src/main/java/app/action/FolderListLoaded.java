package app.action;

/** The rows the image list shows now. */
public final class FolderListLoaded extends ImageListComponentHolder {
    public final java.util.List value;

    public FolderListLoaded(java.util.List value) {
        this.value = value;
    }
}
