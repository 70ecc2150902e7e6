/*
 * Keeps a display flag and a pending Destination across recreation. displayed combines
 * displayedState with the viewer's shown flag through BooleanCombiner.viewerShown, so it is true
 * only while displayedState is true and the viewer is hidden. The item and selection relays are
 * also exposed under second names, and pendingContentType is restored from the saved Bundle.
 */
package app.imagesearch.main;

import android.os.Bundle;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import consent.ActionChannel;
import consent.FlagHolder2;
import app.destination.Destination;
import app.search.StoragePermissionChecker;
import app.settings.FeatureFlags;
import app.functional2.MappedFunction;
import app.flow4.BinaryFunction;
import app.flow4.FlowWrapper;
import app.flow4.ValueFlow;
import text.StringFormat;
import reactive.Buffers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import app.relay.EventValue;
import app.relay.HistorySetStore;

public final class SearchViewModel3 {
    public final ValueFlow contentSource;
    public final ActionChannel contentState;
    public final StoragePermissionChecker dataModel;
    public final HistorySetStore displayedState;
    public final Observable displayed;
    public final EventValue items;
    public final EventValue itemsRelay;
    public final int mode;
    /**
     * Null on a fresh start or when the Bundle lacks the key; otherwise it is the Destination
     * saved under state_pending_content_type.
     */
    public Destination pendingContentType;
    public final EventValue selected;
    public final EventValue selectedRelay;

    public SearchViewModel3(FeatureFlags featureFlags, StoragePermissionChecker storagePermissionChecker, FlagHolder2 viewerModel, ActionChannel actionChannel, Bundle bundle, int i) {
        kb1.h("badgeDataModel", featureFlags);
        this.dataModel = storagePermissionChecker;
        this.contentState = actionChannel;
        this.mode = i;
        // Starts false, so displayed stays false until something writes true here.
        this.displayedState = HistorySetStore.withValue(Boolean.FALSE);
        this.itemsRelay = new EventValue();
        this.selectedRelay = new EventValue();
        BooleanCombiner b = BooleanCombiner.viewerShown;
        FlowWrapper viewerShown = viewerModel.viewerShown;
        kb1.h("o2", viewerShown);
        // displayedState true with viewerShown false gives true, and every other pair gives false.
        // Buffers.SIZE is passed as the combine buffer size.
        this.displayed = Observable.combineLatestArray(new ObservableSource[]{this.displayedState, viewerShown}, new MappedFunction(0, new BinaryFunction(b, 1)), Buffers.SIZE);
        this.contentSource = sr0.i0(featureFlags.searchOptions);
        this.items = this.itemsRelay;
        this.selected = this.selectedRelay;
        if (bundle == null) {
            this.pendingContentType = null;
        } else {
            this.pendingContentType = (Destination) bundle.getParcelable("state_pending_content_type");
        }
        StringFormat.readBoolean(featureFlags.prefs, "download_enabled", false);
    }
}
