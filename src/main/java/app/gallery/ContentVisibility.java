/*
 * Visibility of a content area, where each constant turns on exactly one of three flags: exist,
 * empty or loading.
 */
package app.gallery;

public enum ContentVisibility {
    EXIST(true, false, false),
    EMPTY(false, true, false),
    LOADING(false, false, true);

    public final boolean emptyVisible;
    public final boolean existVisible;
    public final boolean loadingVisible;

    /**
     * Parameters run exist, empty, loading, which differs from the order the fields are declared
     * in.
     */
    ContentVisibility(boolean z, boolean z2, boolean z3) {
        this.existVisible = z;
        this.emptyVisible = z2;
        this.loadingVisible = z3;
    }
}
