/*
 * Carries the list under two field names, value and a, both set to the same reference, so either
 * reader sees the same list.
 */
package app.action;

/** The rows the image list shows now. */
public final class FolderListLoaded extends ImageListComponentHolder {
    public final java.util.List value;
    /** value under the name the search input's handler reads. */
    public final java.util.List a;

    public FolderListLoaded(java.util.List value) {
        this.value = this.a = value;
    }
}
