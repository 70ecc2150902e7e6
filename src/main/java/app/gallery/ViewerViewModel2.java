package app.gallery;

import android.os.Bundle;

import app.settings.FeatureFlags;
import app.settings.HistoryRepository;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import defaults.SelectionEvent;
import text.StringFormat;
import consent.ActionChannel;
import app.rx.MappedObservable;
import shared.SharedStream;
import app.relay.HistorySetStore;

/**
 * Holds the history screen's streams: items, visibility flags, badges and selection.
 */
public final class ViewerViewModel2 {
    public final HistoryRepository historyRepository;
    public final ActionChannel actionChannel;
    public final io.reactivex.rxjava3.disposables.a_2 disposables;
    public final HistorySetStore selectedHistories;
    public final SharedStream historyItems;
    public final SharedStream badgeState;
    public final SharedStream recyclerVisible;
    public final SharedStream emptyVisible;
    public final SharedStream progressVisible;
    public final SharedStream selectionState;
    public final SharedStream selection;
    public final SharedStream selectionInfo;

    public ViewerViewModel2(HistoryRepository historyRepository, FeatureFlags featureFlags, ActionChannel actionChannel, Bundle bundle) {
        Object set;
        kb1.h("badgeDataModel", featureFlags);
        this.historyRepository = historyRepository;
        this.actionChannel = actionChannel;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        // With no saved bundle, selection starts from the default event; otherwise it is restored
        // from saved state.
        if (bundle == null) {
            set = SelectionEvent.INSTANCE;
        } else {
            set = sr0.C(bundle, "state_selected_histories");
        }
        this.selectedHistories = HistorySetStore.create(set);
        // Visibility is derived from the same histories source as the items, so both update
        // together.
        SharedStream contentVisibility = sr0.h0(new MappedObservable(sr0.k0(historyRepository.histories), new ViewerStateMapper2(this, 1), 1));
        this.historyItems = sr0.h0(new MappedObservable(sr0.k0(historyRepository.histories), new ViewerStateMapper2(this, 0), 1));
        this.badgeState = sr0.h0(new MappedObservable(sr0.i0(featureFlags.badges), ViewerFunctions.BADGE_MAPPER, 1));
        // The recycler, empty and progress flags all derive from one shared visibility stream and
        // stay consistent.
        this.recyclerVisible = sr0.h0(new MappedObservable(contentVisibility, new MappedFunction(0, RecyclerVisibleProperty.INSTANCE), 1));
        this.emptyVisible = sr0.h0(new MappedObservable(contentVisibility, new MappedFunction(0, EmptyVisibleProperty.INSTANCE), 1));
        this.progressVisible = sr0.h0(new MappedObservable(contentVisibility, new MappedFunction(0, ProgressVisibleProperty2.INSTANCE), 1));
        this.selectionState = sr0.h0(new MappedObservable(this.selectedHistories, GetMenuItemFunction.INSTANCE, 1));
        // Selection is shared directly, unlike the other selection streams which are mapped first.
        this.selection = sr0.g0(this.selectedHistories);
        this.selectionInfo = sr0.h0(new MappedObservable(this.selectedHistories, ViewerFunctions.SELECTION_MAPPER, 1));
        // Clears the history_enabled preference whenever this view model is built.
        StringFormat.setFlag(featureFlags.preferences, "history_enabled", false);
    }
}
