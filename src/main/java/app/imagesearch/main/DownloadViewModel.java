/*
 * Builds the reactive state behind one screen: it turns a settings model and several repositories
 * into Observables the screen reads, and wires two subscriptions that run for the object's life.
 * Queries from filterModel are normalized and stripped of empty ones, then feed both the search
 * history and errorOutput. loadingSubject holds a destination; NotCurrentPredicate reads it to
 * drop equal destinations, and reads isLocked to stop history writes. Both subscriptions are added
 * to disposables, so clearing that container ends them.
 */
package app.imagesearch.main;

import android.os.Bundle;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import io.reactivex.rxjava3.core.Observable;
import consent.FlagHolder2;
import consent.SearchRepository;
import consent.PendingEvents;
import app.destination.Destination;
import app.destination.EmptyDestination;
import app.functional2.ErrorActions;
import app.functional2.MappedFunction;
import app.signal.ObservableHandler;
import app.imagesearch.RelatedItemBase;
import app.observer.CallbackObserver;
import app.rx.MappedObservable;
import app.settings.Dependencies;
import app.settings.HistoryRepository;
import app.settings.SettingsPrefs;
import source.ImageFetcher;
import app.relay.EventValue;
import app.relay.HistorySetStore;

public final class DownloadViewModel {
	public final int maxItems, pageSize, columnCount;
	public final Dependencies dependencies;
	public final PendingEvents shareRepository;
	/** shareRepository under the name the search screen's filter button reads. */
	public final PendingEvents state;
	public final RelatedItemBase initialData;
	public final ImageFetcher filterModel;
	public final HistorySetStore loadingSubject, enabledSubject;
	public final EventValue resultsSubject;
	public final Observable loadingOutput, resultsOutput, filterOutput,
			errorOutput;
	public final io.reactivex.rxjava3.disposables.a_2 disposables;

	public boolean isLocked;
	public Destination pendingContentType;

	public DownloadViewModel(
			final SettingsPrefs settingDataModel,
			final Dependencies dependencies,
			final HistoryRepository searchHistory,
			final SearchRepository searchRepository,
			final FlagHolder2 imageRepository,
			final PendingEvents shareRepository,
			final ImageFetcher filterModel,
			final Bundle savedInstanceState,
			final RelatedItemBase initialData,
			final int maxItems,
			final int pageSize,
			final int columnCount
	) {
		/* args */
		kb1.h("settingDataModel", settingDataModel);
		kb1.h("initialData", initialData);
		this.dependencies = dependencies;
		// shareRepository and state are the same object, so code reading either sees the same
		// events.
		this.shareRepository = this.state = shareRepository;
		this.filterModel = filterModel;
		this.initialData = initialData;
		this.maxItems = maxItems;
		this.pageSize = pageSize;
		this.columnCount = columnCount;

		/* disposables */
		disposables = new io.reactivex.rxjava3.disposables.a_2(0);

		/* subjects */
		loadingSubject = HistorySetStore.create();
		// Seeded with false, so loadingOutput can combine as soon as imageRepository.state has a
		// value; loadingSubject has no seed and gets its first value in the init block below.
		enabledSubject = HistorySetStore.withValue(Boolean.FALSE);
		resultsSubject = new EventValue();

		/* outputs */
		loadingOutput = Observable.combineLatest(
				enabledSubject, imageRepository.state, BooleanCombiner.viewerShown::invoke);
		resultsOutput = Observable.combineLatest(
				loadingSubject, searchRepository.state, BooleanCombiner.viewerDismissed::invoke);
		// Normalized queries, keeping only non-empty ones
		filterOutput = new MappedObservable(
				new MappedObservable(filterModel.queries, StateMapper.NORMALIZE_MAPPER, 1),
				StateMapper.NON_EMPTY_FILTER, 0);
		// Destinations from resultsSubject and those derived from each filtered query by
		// MappedFunction(7, this) share one stream, and NotCurrentPredicate kind 1 drops any equal
		// to the destination sr0.E reads from loadingSubject.
		errorOutput = new MappedObservable(Observable.merge(resultsSubject,
				new MappedObservable(filterOutput, new MappedFunction(7, this), 1)),
				new NotCurrentPredicate(this, 1), 0);

		/* init */
		if (null == savedInstanceState) {
			// With no saved state the screen starts on EmptyDestination and nothing is pending;
			// otherwise both values come back from the bundle.
			loadingSubject.emit(EmptyDestination.INSTANCE);
			pendingContentType = null;
		} else {
			loadingSubject.emit(sr0.A(savedInstanceState, "state_current_content_type"));
			pendingContentType = (Destination) savedInstanceState
					.getParcelable("state_pending_content_type");
		}

		/* subscriptions */
		{
			final var comb_ = sr0.i0(settingDataModel.incognitoMode);
			final var next = new ObservableHandler(5, this);
			final var disp_ = new CallbackObserver(
					next, ErrorActions.ON_ERROR);
			comb_.subscribe(disp_);
			sr0.U(disposables, disp_);
		}
		{
			final var comb_ = new MappedObservable(filterOutput.distinctUntilChanged(),
					new NotCurrentPredicate(this, 0), 0);
			// Only queries that differ from the previous one and arrive while isLocked is false
			// reach searchHistory; setting isLocked to true stops history writes without
			// unsubscribing.
			final var next = new ObservableHandler(6, searchHistory);
			final var disp_ = new CallbackObserver(
					next, ErrorActions.ON_ERROR);
			comb_.subscribe(disp_);
			sr0.U(disposables, disp_);
		}
	}
}
