/*
 * Builds the reactive streams for a related-content drawer. Requests are posted to EventValue
 * relays and exposed as SimpleFlowWrapper event flows. Readiness is derived from the load-state
 * repository, and content visibility from the debug ad-hidden setting. One subscription, kept in
 * disposables, pairs each load state with the busy flag and feeds the pair to a StateConsumer.
 * Several fields are second names for the same objects and are assigned after their originals.
 */
package app.gallery;

import android.app.Activity;

import app.functional2.ErrorConsumer;
import app.functional2.ErrorActions;
import app.functional2.MappedFunction;
import app.imagesearch.LoaderRequest;
import app.imagesearch.main.StateConsumer;
import app.observer.CallbackObserver;
import app.rx.MappedObservable;
import app.flow4.SimpleFlowWrapper;
import app.flow4.BinaryFunction;
import app.flow4.FlowWrapper;
import app.flow4.ValueFlow;
import app.relay.EventValue;
import app.relay.HistorySetStore;
import consent.RatePromptController;
import consent.PendingEvents;
import consent.ResultCallback;
import consent.CacheController;
import app.search.AppConfig;
import app.settings.DebugSettings;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

public final class RelatedContentViewModel {
    public final AppConfig dataModel;
    public final CacheController repository;
    public final Activity activity;
    public final LoaderRequest relatedContentData;
    public final io.reactivex.rxjava3.disposables.a_2 disposables;
    public final FlowWrapper contentVisible;
    public final FlowWrapper readyState;
    public final SimpleFlowWrapper clickEvents;
    public final EventValue clickRequests;
    public final SimpleFlowWrapper cancelEvents;
    public final EventValue cancelRequests;
    public final SimpleFlowWrapper adState;
    public final SimpleFlowWrapper openEvents;
    public final EventValue openRequests;
    public final SimpleFlowWrapper retryEvents;
    public final EventValue retryRequests;
    /**
     * Created holding Boolean.FALSE, it is the second input of the load-state pairing below;
     * resumed points at the same store.
     */
    public final HistorySetStore busy;
    /** The related content to show; the drawer activity sends its request here. */
    public final EventValue contentRequests = new EventValue();
    /**
     * Starts null; within this class, only setPendingJob assigns it.
     */
    public Integer selectedItem;

    /** selectedItem under the name the drawer's close handler clears. */
    public Integer getPendingJob() {
        return selectedItem;
    }

    public void setPendingJob(Integer pendingJob) {
        this.selectedItem = pendingJob;
    }
    // The same objects under the names the drawer activity reads.
    public final FlowWrapper ready;
    public final SimpleFlowWrapper timerEvents;
    public final SimpleFlowWrapper timerCancelEvents;
    public final SimpleFlowWrapper adEvents;
    public final io.reactivex.rxjava3.disposables.a_2 subscriptions;
    public final HistorySetStore resumed;

    public RelatedContentViewModel(AppConfig appConfig, DebugSettings debugSettings, CacheController relatedRepository, ResultCallback loadStateRepository, RatePromptController contentRepository, PendingEvents itemRepository, Activity activity, LoaderRequest loaderRequest) {
        kb1.h("debugDataModel", debugSettings);
        kb1.h("activity", activity);
        kb1.h("relatedContentData", loaderRequest);
        this.dataModel = appConfig;
        this.repository = relatedRepository;
        this.activity = activity;
        this.relatedContentData = loaderRequest;
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        HistorySetStore p = HistorySetStore.withValue(Boolean.FALSE);
        this.busy = p;
        this.clickRequests = new EventValue();
        this.cancelRequests = new EventValue();
        this.openRequests = new EventValue();
        this.retryRequests = new EventValue();
        // contentVisible is the negation of adHidden: adHidden true gives false, and the reverse.
        ValueFlow adHidden = sr0.i0(debugSettings.adHidden);
        this.contentVisible = sr0.h0(new MappedObservable(adHidden, ViewerFunctions.NEGATE, 1));
        MappedFunction readyFunction = new MappedFunction(8, this);
        ValueFlow loadState = loadStateRepository.state;
        loadState.getClass();
        this.readyState = sr0.h0(new MappedObservable(loadState, readyFunction, 1));
        this.clickEvents = sr0.j0(this.clickRequests);
        this.cancelEvents = sr0.j0(this.cancelRequests);
        this.adState = contentRepository.adState;
        this.openEvents = sr0.j0(this.openRequests);
        EventValue itemEvents = itemRepository.events;
        // Retry events come from two sources: values posted to retryRequests, and each item
        // repository event, which FILTER turns into SettingsPage.Filter.
        this.retryEvents = sr0.j0(Observable.merge(this.retryRequests, new MappedObservable(itemEvents, ViewerFunctions.FILTER, 1)));
        // These aliases must stay after the assignments they copy; if moved earlier, they would
        // capture null.
        this.ready = this.readyState;
        this.timerEvents = sr0.j0(this.contentRequests);
        this.timerCancelEvents = this.clickEvents;
        this.adEvents = this.cancelEvents;
        this.subscriptions = this.disposables;
        this.resumed = this.busy;
        // ShowFactory builds a StateFlagPair from a load state and the busy flag, wrapped so
        // combineLatestArray can call it on its array of latest values.
        BinaryFunction functionAdapter = new BinaryFunction(ShowFactory.INSTANCE, 1);
        // Order matters: ShowFactory casts its first value to CropFlags and its second to Boolean,
        // so the load state must come first.
        ObservableSource[] sources = {loadState, p};
        MappedFunction combiner = new MappedFunction(0, functionAdapter);
        int flowMode = Flowable.bufferSize();
        // Emits nothing until both sources have emitted once, then a new pair whenever either one
        // changes.
        Observable combined = Observable.combineLatestArray(sources, combiner, flowMode);
        // Consecutive pairs that are equal under StateFlagPair.equals are dropped before they
        // reach the callback.
        Observable distinct = combined.distinctUntilChanged();
        StateConsumer loadStateCallback = new StateConsumer(loadStateRepository, this, 1);
        ErrorConsumer errorHandler = ErrorActions.ERROR_CONSUMER;
        CallbackObserver callbackObserver = new CallbackObserver(loadStateCallback, errorHandler);
        distinct.subscribe(callbackObserver);
        // The observer is handed to sr0.U together with disposables, the same object as
        // subscriptions.
        sr0.U(this.disposables, callbackObserver);
    }
}
