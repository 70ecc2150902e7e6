/*
 * Runs as a completion action that sets one owner flag to false: kind 0 clears pendingFlag, and
 * any other kind clears loadingFlag.
 */
package app.imagesearch3;

/** Clears one of the owner's busy flags once a search has finished. */
public final class ResetFlagRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final SearchViewModel owner;

    public ResetFlagRunnable(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.owner = searchViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // searchImages installs kind 0 through doFinally, so it also runs on error or
                // disposal.
                this.owner.pendingFlag.f(Boolean.FALSE);
                return;
            default:
                this.owner.loadingFlag.f(Boolean.FALSE);
                return;
        }
    }
}
