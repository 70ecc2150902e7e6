/*
 * Builds the main activity's reactive state: the current content, the navigation menu ids to show,
 * ad and progress flags, and several output streams, most adapted through sr0.h0 or sr0.j0.
 * currentContentType is the centre: it is seeded from saved state, the given searchBase or
 * DEFAULT_QUERY, combined with the image repository state into contentState, and consulted by
 * navigate before a destination is sent on navigationChannel. One subscription, held in
 * disposables, pushes consent results paired with isRefreshing to a StateConsumer.
 */
package app.imagesearch.main;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import io.reactivex.rxjava3.core.Observable;

import consent.ActionChannel;
import consent.FlagHolder2;
import consent.EventFlowHolder2;
import consent.ResultCallback;
import consent.SearchRepository;
import consent.CacheController;
import consent.PendingEvents;
import consent.RatePromptController;
import app.functional2.ErrorActions;
import app.functional2.MappedFunction;
import app.image.MultiHandler;
import app.imagesearch.InitialItem;
import app.imagesearch.SearchBase;
import app.imagesearch.SearchQuery;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.ObservableSource;
import app.observer.CallbackObserver;
import app.rx.MappedObservable;
import app.search.AppConfig;
import app.settings.DebugSettings;
import app.settings.Dependencies;
import app.settings.FeatureFlags;
import app.flow4.FlowWrapper;
import app.flow4.SimpleFlowWrapper;
import app.relay.EventValue;
import app.relay.HistorySetStore;
import androidx.appcompat.app.AppCompatActivity;

public final class ViewerState {
	/**
	 * Starting content when there is no saved state and searchBase is null; saved state takes
	 * precedence over searchBase.
	 */
	public static final SearchQuery DEFAULT_QUERY = new SearchQuery(InitialItem.INSTANCE);

	public Integer pendingNavigationId;

	public final Activity activity;
	public final AppConfig appConfig;
	public final EventFlowHolder2 navigationChannel;
	public final SearchBase searchBase;
	public final Dependencies dependencies;
	public final FlagHolder2 imageRepository;
	public final CacheController settingsRepository;
	public final io.reactivex.rxjava3.disposables.a_2 disposables;
	public final HistorySetStore currentContentType, isRefreshing, hasError;
	public final EventValue
			contentSubject, resultsSubject, selectionSubject, errorSubject;

	public final SimpleFlowWrapper contentOutput;
	public final SimpleFlowWrapper resultsOutput, selectionOutput, errorOutput;
	public final SimpleFlowWrapper navigationOutput, progressOutput, errorsOutput;

	public final FlowWrapper contentState, resultsState;
	public final FlowWrapper canGoBack, showProgress, badgeState;

	// The same objects under the names the main activity reads.
	public static final SearchQuery DEFAULT_CONTENT = DEFAULT_QUERY;
	public final io.reactivex.rxjava3.disposables.a_2 subscriptions;
	public final HistorySetStore actionModeActive;
	public final SearchBase initialContentType;

	public ViewerState(
			final AppConfig appConfig,
			final DebugSettings debugSettings,
			final FeatureFlags badgeDataModel,
			final Dependencies dependencies,
			final CacheController settingsRepository,
			final ResultCallback resultCallback,
			final RatePromptController downloadRepository,
			final SearchRepository searchRepository,
			final FlagHolder2 imageRepository,
			final EventFlowHolder2 navigationChannel,
			final ActionChannel actionChannel,
			final PendingEvents shareRepository,
			final AppCompatActivity activity,
			final Bundle savedInstanceState,
			final SearchBase searchBase
	) {
		/* args */
		kb1.h("debugDataModel", debugSettings);
		kb1.h("badgeDataModel", badgeDataModel);
		kb1.h("activity", activity);
		this.appConfig = appConfig;
		this.dependencies = dependencies;
		this.settingsRepository = settingsRepository;
		this.imageRepository = imageRepository;
		this.navigationChannel = navigationChannel;
		this.activity = activity;
		this.searchBase = searchBase;

		/* props */
		disposables = new io.reactivex.rxjava3.disposables.a_2(0);

		/* states */
		currentContentType = (null == savedInstanceState)
				? HistorySetStore.withValue((null == searchBase) ? DEFAULT_QUERY : searchBase)
				: HistorySetStore.withValue(sr0.A(savedInstanceState, "state_current_content_type"));
		// isRefreshing and hasError start false so the combineLatest calls using them can emit
		// without waiting for a first event on them.
		isRefreshing = HistorySetStore.withValue(Boolean.FALSE);
		hasError = HistorySetStore.withValue(Boolean.FALSE);
		contentSubject = new EventValue();
		resultsSubject = new EventValue();
		selectionSubject = new EventValue();
		errorSubject = new EventValue();

		final var state0 = new DispatchFunction(0, this);
		contentState = sr0.h0(Observable.combineLatest(
				currentContentType, imageRepository.state, state0::invoke));

		// Each feature flag becomes a menu id, or 0 when off, through StateMapper kinds 9 to 12;
		// resultsState then combines the four ids in that order through NonZeroIntsReducer.
		final var state1 = new MappedObservable(
				sr0.i0(badgeDataModel.searchByImageEnabled), StateMapper.SEARCH_BY_IMAGE_ID_MAPPER, 1);
		final var state2 = new MappedObservable(
				sr0.i0(badgeDataModel.downloadEnabled), StateMapper.DOWNLOAD_ID_MAPPER, 1);
		final var state3 = new MappedObservable(
				sr0.i0(badgeDataModel.historyEnabled), StateMapper.HISTORY_ID_MAPPER, 1);
		final var state4 = new MappedObservable(
				sr0.i0(badgeDataModel.downloadOptions), StateMapper.SETTING_ID_MAPPER, 1);
		final var state5 = new MultiHandler(9, NonZeroIntsReducer.INSTANCE);
		resultsState = sr0.h0(Observable.combineLatestArray(new ObservableSource[] {
				state1, state2, state3, state4}, new MappedFunction(2, state5), Flowable.bufferSize()));

		// NEGATE_MAPPER flips adHidden, so canGoBack is true exactly when adHidden is false.
		canGoBack = sr0.h0(new MappedObservable(
				sr0.i0(debugSettings.adHidden), StateMapper.NEGATE_MAPPER, 1));
		final var resultItems = resultCallback.consentStateFlow;
		showProgress = sr0.h0(
				new MappedObservable(resultItems, new MappedFunction(6, this), 1));
		badgeState = sr0.h0(Observable.combineLatest(
				hasError, searchRepository.state, BooleanCombiner.viewerHidden::invoke));

		// subscriptions, actionModeActive and initialContentType alias disposables, hasError and
		// searchBase.
		subscriptions = disposables;
		actionModeActive = hasError;
		initialContentType = searchBase;

		/* outputs */
		contentOutput = sr0.j0(contentSubject);
		resultsOutput = sr0.j0(actionChannel.events);
		// resultsOutput carries actionChannel.events, while selectionOutput carries
		// resultsSubject.
		selectionOutput = sr0.j0(resultsSubject);
		errorOutput = downloadRepository.ratePoint;
		navigationOutput = navigationChannel.eventFlow;
		// Pending share events become SettingsPage.Filter through FILTER_ACTION_MAPPER and share
		// one stream with selectionSubject.
		progressOutput = sr0.j0(Observable.merge(
				selectionSubject,
				new MappedObservable(shareRepository.pendingEvents, StateMapper.FILTER_ACTION_MAPPER, 1)));
		errorsOutput = sr0.j0(errorSubject);

		/* subscriptions */
		{
			final var state0_ = resultItems;
			final var state1_ = isRefreshing;
			final var state2_ = PairFactory.INSTANCE;
			// distinctUntilChanged keeps StateConsumer from running again when the items, the
			// refresh flag and the mapped value all repeat.
			final var comb_ = Observable.combineLatest(
					state0_, state1_, state2_::i).distinctUntilChanged();
			// StateConsumer kind 0 gets each distinct combination; its errors go to
			// ErrorActions.ON_ERROR and the subscription is kept in disposables.
			final var disp_ = new CallbackObserver(
					new StateConsumer(resultCallback, this, 0),
					ErrorActions.ON_ERROR);
			comb_.subscribe(disp_);
			sr0.U(disposables, disp_);
		}
	}

	/**
	 * Sends destination on navigationChannel.events unless the guard below holds, which compares
	 * classes, not values. Example: while the image state is false and sr0.E reads a SearchQuery
	 * from currentContentType, navigating to another SearchQuery, even with a different query,
	 * does nothing, but a destination of another class is sent.
	 */
	public final void navigate(final SearchBase destination) {
		// Same content type is only skipped while the image state is not set
		if (!(Boolean) imageRepository.state.currentValue() && kb1.b(sr0
				.E(currentContentType).getClass(), destination.getClass()))
			return;
		navigationChannel.events.emit(destination);
	}
}
