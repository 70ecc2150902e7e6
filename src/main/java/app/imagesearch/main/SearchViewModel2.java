/*
 * Builds the reactive state for the search screen from a config, feature flags, an image
 * repository and an action channel. Six EventValue subjects are published unchanged as the
 * matching outputs, and several fields are second names for the same objects. currentContentType
 * holds the shown destination: searchResults reports whether it is an ImageList, and the
 * saved-state bundle restores it together with the pending destination and the photo Uri.
 * canSearch combines pendingContentType with the image repository's state and emits only on
 * change.
 */
package app.imagesearch.main;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import consent.ActionChannel;
import consent.FlagHolder2;
import consent.PendingEvents;
import app.destination.Destination;
import app.destination.EmptyDestination;
import app.functional2.MappedFunction;
import app.image.FileUriProvider;
import observable.BufferSize;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import app.imagesearch.SettingsPage;
import app.search.AppConfig;
import app.settings.Dependencies;
import app.settings.FeatureFlags;
import app.flow4.BinaryFunction;
import app.flow4.ValueFlow;
import app.flow4.FlowWrapper;
import app.relay.EventValue;
import app.rx.MappedObservable;
import app.relay.HistorySetStore;

public final class SearchViewModel2 {
	public final int maxItems, gridColumns;
	public final AppConfig appConfig;
	public final FileUriProvider fileUriProvider;
	public final Dependencies dependencies;
	public final ActionChannel actionChannel;
	public final PendingEvents shareRepository;
	public final HistorySetStore currentContentType, pendingContentType;
	public final EventValue
			loadingSubject, resultsSubject, errorSubject, selectionSubject,
			shareSubject, uploadSubject;

	public final Observable canSearch, searchResults;
	public final ValueFlow badgeLabel;
	public final EventValue loadingOutput, resultsOutput, errorOutput, selectionOutput;
	public final EventValue shareOutput, uploadOutput;

	// The crop's host names: its errors, the current and the requested content, and the viewer's
	// container its image lists open in.
	public final EventValue errors, requests;
	/** The action channel, as the error screen's retry reads it. */
	public final ActionChannel navigator;
	public final HistorySetStore currentRequest;
	public final int searchOption;
	/** The feature badges; the search-by-image badge is cleared once its content shows. */
	public final FeatureFlags badgeDataModel;

	public Uri photoUri;
	public Destination pendingType;

	public SearchViewModel2(
			final AppConfig config,
			final FileUriProvider fileUriProvider,
			final FeatureFlags badgeDataModel,
			final Dependencies settingDataModel,
			final FlagHolder2 imageRepository,
			final ActionChannel actionChannel,
			final PendingEvents shareRepository,
			final Bundle savedInstanceState,
			final int maxItems,
			final int gridColumns
	) {
		kb1.h("badgeDataModel", badgeDataModel);
		this.appConfig = config;
		this.badgeDataModel = badgeDataModel;

		/* props */
		this.fileUriProvider = fileUriProvider;

		/* args */
		this.dependencies = settingDataModel;
		this.actionChannel = actionChannel;
		this.navigator = actionChannel;
		this.shareRepository = shareRepository;
		this.maxItems = maxItems;
		this.gridColumns = gridColumns;
		// searchOption is not a separate setting: it always equals maxItems.
		this.searchOption = maxItems;

		currentContentType = HistorySetStore.create();
		// This holds a Boolean, starting at false, and is one input of canSearch below.
		pendingContentType = HistorySetStore.withValue(Boolean.FALSE);

		/* subjects */
		loadingSubject = new EventValue();
		resultsSubject = new EventValue();
		errorSubject = new EventValue();
		selectionSubject = new EventValue();
		shareSubject = new EventValue();
		uploadSubject = new EventValue();

		/* states */
		final FlowWrapper imageState = imageRepository.state;
		kb1.h("o2", imageState);
		// viewerDismissed is wrapped with 1 and applied by MappedFunction(0) to the array of
		// latest values, pendingContentType's first and the image state's second.
		final var mapper = new BinaryFunction(BooleanCombiner.viewerDismissed, 1);
		canSearch = Observable.combineLatestArray(new ObservableSource[] {
				pendingContentType, imageState}, new MappedFunction(0, mapper),
				BufferSize.value).distinctUntilChanged();
		searchResults = new MappedObservable(
				currentContentType, StateMapper.IMAGE_LIST_MAPPER, 1);
		badgeLabel = sr0.i0(badgeDataModel.labelBadge);

		errors = uploadSubject;
		requests = loadingSubject;
		currentRequest = currentContentType;

		/* outputs */
		loadingOutput = loadingSubject;
		resultsOutput = resultsSubject;
		errorOutput = errorSubject;
		selectionOutput = selectionSubject;
		shareOutput = shareSubject;
		uploadOutput = uploadSubject;

		/* init */
		if (null == savedInstanceState) {
			// A fresh start shows EmptyDestination with nothing pending and no photo; a restore
			// reads all three values back from the bundle.
			currentContentType.emit(EmptyDestination.INSTANCE);
			pendingType = null;
			photoUri = null;
		} else {
			currentContentType.emit(sr0.A(savedInstanceState, "state_current_content_type"));
			pendingType = (Destination) savedInstanceState.getParcelable("state_pending_content_type");
			photoUri = (Uri) savedInstanceState.getParcelable("state_photo_image_uri");
		}
		text.StringFormat.readBoolean(
				badgeDataModel.preferences, "search_by_image_enabled", false);
	}
}
