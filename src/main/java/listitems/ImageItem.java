package listitems;

/** A sub-folder row: a click opens it. */
public final class ImageItem extends DirectoryItem {
    public ImageItem(Object data, String action) {
        super(data, action);
    }
}
