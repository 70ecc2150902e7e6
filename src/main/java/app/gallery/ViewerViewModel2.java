/*
 * Builds the history screen's state streams from a history repository, feature flags and an
 * optional saved bundle. The history stream feeds two mappers: one yields HistoryEntry items, the
 * other a ContentVisibility. That ContentVisibility is split into recycler, empty and progress
 * flags. The selected-history store feeds a non-empty flag, the raw selection and a mapped count
 * text. Several fields are extra names for the same objects.
 */
package app.gallery;

import android.os.Bundle;

import app.settings.FeatureFlags;
import app.settings.HistoryRepository;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import java.util.Collections;
import consent.ActionChannel;
import app.rx.MappedObservable;
import app.flow4.FlowWrapper;
import app.relay.HistorySetStore;

public final class ViewerViewModel2 {
    public final HistoryRepository historyRepository;
    public final ActionChannel actionChannel;
    public final io.reactivex.rxjava3.disposables.a_2 disposables;
    /**
     * Holds the set of selected histories, seeded empty or from the bundle key
     * state_selected_histories; selection, selectionState and selectionInfo all read it.
     */
    public final HistorySetStore selectedHistories;
    public final FlowWrapper historyItems;
    public final FlowWrapper badgeState;
    public final FlowWrapper recyclerVisible;
    public final FlowWrapper emptyVisible;
    public final FlowWrapper progressVisible;
    public final FlowWrapper selectionState;
    public final FlowWrapper selection;
    public final FlowWrapper selectionInfo;

    // The same objects under the names the history screen reads.
    public final FlowWrapper items;
    public final FlowWrapper selectionChanges;
    public final FlowWrapper historySelected;
    public final HistorySetStore selectedHistory;
    public final HistorySetStore historyState;
    public final HistorySetStore searchHistory;
    public final HistoryRepository repository;

    public ViewerViewModel2(HistoryRepository historyRepository, FeatureFlags featureFlags, ActionChannel actionChannel, Bundle bundle) {
        Object set;
        kb1.h("badgeDataModel", featureFlags);
        this.historyRepository = historyRepository;
        this.actionChannel = actionChannel;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        // With no saved bundle, selection starts empty; otherwise it is restored
        // from saved state.
        if (bundle == null) {
            set = Collections.emptySet();
        } else {
            set = sr0.C(bundle, "state_selected_histories");
        }
        this.selectedHistories = HistorySetStore.create(set);
        // contentVisibility is local, not a field; recyclerVisible, emptyVisible and
        // progressVisible each map it through their own property reference.
        FlowWrapper contentVisibility = sr0.h0(new MappedObservable(sr0.k0(historyRepository.history), new ViewerStateMapper2(this, 1), 1));
        // The same history source through kind 0 of the mapper yields the HistoryEntry list.
        this.historyItems = sr0.h0(new MappedObservable(sr0.k0(historyRepository.history), new ViewerStateMapper2(this, 0), 1));
        this.badgeState = sr0.h0(new MappedObservable(sr0.i0(featureFlags.searchOptions), ViewerFunctions.MENU_ICON, 1));
        this.recyclerVisible = sr0.h0(new MappedObservable(contentVisibility, new MappedFunction(0, RecyclerVisibleProperty.INSTANCE), 1));
        this.emptyVisible = sr0.h0(new MappedObservable(contentVisibility, new MappedFunction(0, EmptyVisibleProperty.EMPTY_VISIBLE), 1));
        this.progressVisible = sr0.h0(new MappedObservable(contentVisibility, new MappedFunction(0, ProgressVisibleProperty2.INSTANCE), 1));
        // selectionState maps the selected set through NON_EMPTY_SET, while selectionInfo below
        // maps the same set through COUNT_TEXT.
        this.selectionState = sr0.h0(new MappedObservable(this.selectedHistories, NotEmptyPredicate.NON_EMPTY_SET, 1));
        this.selection = sr0.g0(this.selectedHistories);
        this.selectionInfo = sr0.h0(new MappedObservable(this.selectedHistories, ViewerFunctions.COUNT_TEXT, 1));
        this.items = historyItems;
        this.selectionChanges = selectionState;
        this.historySelected = selectionInfo;
        // One store under four field names, so a write through any of them changes the selection
        // seen through all.
        this.selectedHistory = this.historyState = this.searchHistory = selectedHistories;
        this.repository = historyRepository;
        // This runs on every construction, so history_enabled is set back to false each time a
        // view model is built; apply() saves asynchronously.
        featureFlags.prefs.edit().putBoolean("history_enabled", false).apply();
    }
}
