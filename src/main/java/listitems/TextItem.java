package listitems;

/** The parent-folder row: a click goes up. */
public final class TextItem extends DirectoryItem {
    public TextItem(Object data, String action) {
        super(data, action);
    }
}
