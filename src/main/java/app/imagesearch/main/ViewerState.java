package app.imagesearch.main;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import combine.CombineLatest;
import data.ActionChannel;
import data.DownloadRepository;
import data.ImageRepository;
import data.NavigationChannel;
import data.ResultCallback;
import data.SearchRepository;
import data.SettingsRepository;
import data.ShareRepository;
import functions.ErrorActions;
import functions.KindedFunction;
import app.image.MultiHandler;
import app.imagesearch.InitialItem;
import app.imagesearch.SearchBase;
import app.imagesearch.SearchQuery;
import observable.BufferSize;
import io.reactivex.rxjava3.core.Observable;
import observable.Source;
import app.observer.CallbackObserver;
import app.rx.MappedObservable;
import app.search.AppConfig;
import app.settings.DebugSettings;
import app.settings.Dependencies;
import app.settings.FeatureFlags;
import state.StateSource;
import state.ValueObservable;
import app.relay.EventValue;
import app.relay.HistorySetStore;
import ui.BaseActivity;

/**
 * Screen state for the viewer: holds input subjects, derived state streams and output streams, and
 * keeps one subscription alive in disposables.
 */
public final class ViewerState {
	public static final SearchQuery DEFAULT_QUERY = new SearchQuery(InitialItem.INSTANCE);

	public Integer _lastIndex;

	public final Activity activity;
	public final AppConfig appConfig;
	public final NavigationChannel navigationChannel;
	public final SearchBase searchBase;
	public final Dependencies dependencies;
	public final ImageRepository imageRepository;
	public final SettingsRepository settingsRepository;
	public final io.reactivex.rxjava3.disposables.a_2 disposables;
	public final HistorySetStore currentContentType, isRefreshing, hasError;
	public final EventValue
			contentSubject, resultsSubject, selectionSubject, errorSubject;

	public final ValueObservable contentOutput;
	public final ValueObservable resultsOutput, selectionOutput, errorOutput;
	public final ValueObservable navigationOutput, progressOutput, errorsOutput;

	public final StateSource contentState, resultsState;
	public final StateSource canGoBack, showProgress, badgeState;

	public ViewerState(
			final AppConfig appConfig,
			final DebugSettings debugSettings,
			final FeatureFlags badgeDataModel,
			final Dependencies dependencies,
			final SettingsRepository settingsRepository,
			final ResultCallback resultCallback,
			final DownloadRepository downloadRepository,
			final SearchRepository searchRepository,
			final ImageRepository imageRepository,
			final NavigationChannel navigationChannel,
			final ActionChannel actionChannel,
			final ShareRepository shareRepository,
			final BaseActivity activity,
			final Bundle savedInstanceState,
			final SearchBase searchBase
	) {
		/* args */
		kb1.h("debugDataModel", debugSettings);
		// Only these three arguments are null-checked here; the others are stored or dereferenced
		// as given.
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
		// Both flags start false, so combined streams that read them have a value from the start.
		isRefreshing = HistorySetStore.withValue(Boolean.FALSE);
		hasError = HistorySetStore.withValue(Boolean.FALSE);
		contentSubject = new EventValue();
		resultsSubject = new EventValue();
		selectionSubject = new EventValue();
		errorSubject = new EventValue();

		final var state0 = new ContentStateCombiner(0, this);
		// Emits only after all three sources have emitted at least once, because it combines their
		// latest values.
		contentState = sr0.h0(CombineLatest.of(
				currentContentType, imageRepository.state, state0));

		// Each badge flag maps to a navigation item id when true and 0 when false, so resultsState
		// gets four ids at a time.
		final var state1 = new MappedObservable(
				sr0.i0(badgeDataModel.searchByImageBadge), StateMapper.SEARCH_BY_IMAGE_ID_MAPPER, 1);
		final var state2 = new MappedObservable(
				sr0.i0(badgeDataModel.downloadBadge), StateMapper.DOWNLOAD_ID_MAPPER, 1);
		final var state3 = new MappedObservable(
				sr0.i0(badgeDataModel.historyBadge), StateMapper.HISTORY_ID_MAPPER, 1);
		final var state4 = new MappedObservable(
				sr0.i0(badgeDataModel.settingBadge), StateMapper.SETTING_ID_MAPPER, 1);
		// Reduces the four ids, and the reducer name points to dropping the zero entries for
		// disabled badges.
		final var state5 = new MultiHandler(9, NonZeroIntsReducer.INSTANCE);
		resultsState = sr0.h0(Observable.combineLatest(new Source[] {
				state1, state2, state3, state4}, new KindedFunction(2, state5), BufferSize.value));

		// Back navigation is allowed only while debug mode is off, since the flag is negated.
		canGoBack = sr0.h0(new MappedObservable(
				sr0.i0(debugSettings.debugMode), StateMapper.NEGATE_MAPPER, 1));
		final var resultItems = resultCallback.items;
		showProgress = sr0.h0(
				new MappedObservable(resultItems, new KindedFunction(6, this), 1));
		badgeState = sr0.h0(CombineLatest.of(
				hasError, searchRepository.state, NavigationHandler.FLAG_WITH_SEARCH));

		/* outputs */
		contentOutput = sr0.j0(contentSubject);
		// resultsOutput reads action channel events, while selectionOutput reads resultsSubject,
		// so the names do not match their sources.
		resultsOutput = sr0.j0(actionChannel.events);
		selectionOutput = sr0.j0(resultsSubject);
		errorOutput = downloadRepository.events;
		navigationOutput = navigationChannel.navigation;
		// Selection events and share events mapped to SearchAction.Filter reach subscribers
		// through one stream.
		progressOutput = sr0.j0(Observable.merge(
				selectionSubject,
				new MappedObservable(shareRepository.events, StateMapper.FILTER_ACTION_MAPPER, 1)));
		errorsOutput = sr0.j0(errorSubject);

		/* subscriptions */
		{
			final var state0_ = resultItems;
			final var state1_ = isRefreshing;
			final var state2_ = ErrorMapper.INSTANCE;
			// distinctUntilChanged keeps ResultHandler from running again when the items, the
			// refresh flag and the mapped value all repeat.
			final var comb_ = CombineLatest.of(
					state0_, state1_, state2_).distinctUntilChanged();
			final var disp_ = new CallbackObserver(
					new ResultHandler(resultCallback, this, 0),
					ErrorActions.onError);
			comb_.subscribe(disp_);
			// Adds the observer to disposables so disposing them ends this subscription.
			sr0.U(disposables, disp_);
		}
	}

	/**
	 * Emits destination as a navigation request unless it has the same class as the current
	 * content while the image state is false.
	 */
	public final void navigate(final SearchBase destination) {
		// Same content type is only skipped while the image state is not set
		if (!(Boolean) imageRepository.state.value() && kb1.b(sr0
				.E(currentContentType).getClass(), destination.getClass()))
			return;
		navigationChannel.requests.emit(destination);
	}
}
