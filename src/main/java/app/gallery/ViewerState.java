/*
 * Two viewer states, each with a pair of flags: EXIST has content and is not loading, and LOADING
 * is the reverse.
 */
package app.gallery;

public enum ViewerState {
    EXIST(true, false),
    LOADING(false, true);
    
    public final boolean hasContent;
    public final boolean isLoading;

    private ViewerState(boolean z, boolean z2) {
        this.hasContent = z;
        this.isLoading = z2;
    }
}
