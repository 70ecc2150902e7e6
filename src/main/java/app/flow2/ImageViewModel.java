/*
 * Holds the history screen's state. It keeps a ViewerViewModel2, an AnalyticsTracker, a disposable
 * container and one event relay, and builds an int state and three item states from the
 * repository's sources.
 */
package app.flow2;

import app.analytics.AnalyticsTracker;
import app.state.IntState;
import app.state.ItemState;
import app.gallery.ViewerViewModel2;
import app.relay.EventValue;

public final class ImageViewModel {
    public final ViewerViewModel2 repository;
    public final AnalyticsTracker settings;
    public final io.reactivex.rxjava3.disposables.a_2 disposables;

    public final EventValue titleRelay;
    public final EventValue titleSubject;

    public final IntState loadingState;
    public final ItemState folderState;
    public final ItemState imageState;
    public final ItemState shareState;

    // The history service and the screen's event relay under the names the screen reads.
    public final ViewerViewModel2 service;
    public final EventValue events;

    public ImageViewModel(ViewerViewModel2 repository, AnalyticsTracker settings) {
        super();
        this.repository = repository;
        this.settings = settings;

        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);

        this.titleRelay = new EventValue();
        // titleSubject is the same relay object as titleRelay, not a second one, so an emit
        // through either name reaches one set of observers; events below is the same object again.
        this.titleSubject = titleRelay;

        // Each state wraps one repository source as it stands when this constructor runs:
        // loadingState reads badgeState, folderState reads recyclerVisible, imageState reads
        // emptyVisible, and shareState reads progressVisible.
        this.loadingState = new IntState(repository.badgeState);

        this.folderState = new ItemState(repository.recyclerVisible);

        this.imageState = new ItemState(repository.emptyVisible);

        this.shareState = new ItemState(repository.progressVisible);
        this.service = repository;
        this.events = titleRelay;
    }
}
