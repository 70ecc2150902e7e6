/*
 * Pairs a list state with the pending stream read from its search view model.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observable;

import app.imagesearch.main.ImageListState;

/** The image list's progress row model: its list state and whether the next page is loading. */
public final class ObservableHolder {
    public final ImageListState value;
    public final Observable observable;

    public ObservableHolder(ImageListState value) {
        this.value = value;
        // Read once here: a null value throws NullPointerException, and a later change to
        // pendingFlow is not seen.
        this.observable = value.searchViewModel.pendingFlow;
    }
}
