/*
 * Load states of an item list, each turning on exactly one of four display flags. The constructor
 * takes the flags in exist, empty, error, loading order, which differs from the order the fields
 * are declared in.
 */
package app.imagesearch.main;

public enum ItemStatus {
    EXIST(true, false, false, false),
    EMPTY(false, true, false, false),
    ERROR(false, false, true, false),
    LOADING(false, false, false, true);

    public final boolean showsEmpty;
    public final boolean showsError;
    public final boolean showsExist;
    public final boolean showsLoading;

    ItemStatus(boolean z, boolean z2, boolean z3, boolean z4) {
        this.showsExist = z;
        this.showsEmpty = z2;
        this.showsError = z3;
        this.showsLoading = z4;
    }
}
