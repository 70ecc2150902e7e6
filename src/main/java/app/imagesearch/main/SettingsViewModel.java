/*
 * Builds the reactive state of the settings screen and tracks two folder paths shared with
 * PathSubscriber. The download directory's path is mirrored into pendingPath, each path from
 * themeOutput becomes currentPath, and each directory picked from the cache model is compared with
 * currentPath and sent as a DirectoryList to languageSubject or cacheSubject. All three
 * subscriptions go into disposables.
 */
package app.imagesearch.main;

import android.os.Bundle;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import app.shared.PathSource;
import app.destination.Destination;
import kotlinx.coroutines.flow.StateFlow;
import app.functional2.ErrorActions;
import io.reactivex.rxjava3.core.Observable;
import app.observer.CallbackObserver;
import app.rx.MappedObservable;
import app.search.StoragePermissionChecker;
import app.settings.SettingsPrefs;
import app.events.ActionEvents;
import app.events.ImageCache;
import app.relay.EventValue;

public final class SettingsViewModel {
	/**
	 * Written by PathSubscriber: pendingPath from the download directory, currentPath from
	 * themeOutput; currentPath must be set before a directory is picked.
	 */
	public String pendingPath, currentPath;

	public final SettingsPrefs settingDataModel;
	public final StoragePermissionChecker permissionDataModel;
	public final EventValue themeSubject, languageSubject, cacheSubject,
			historySubject, downloadSubject, notifySubject;

	public final Observable themeOutput, languageOutput;
	/** The folder the screen shows, for its title. */
	public final Observable pageSource;
	public final EventValue themeState, languageState, cacheState,
			historyState, downloadState, notifyState;

	public Destination pendingContentType;
	/** The subscriptions below, cleared when the screen's view goes. */
	public final io.reactivex.rxjava3.disposables.a_2 disposables;

	public SettingsViewModel(
			final SettingsPrefs settingDataModel,
			final StoragePermissionChecker permissionDataModel,
			final PathSource themeDataModel,
			final ImageCache cacheDataModel,
			final ActionEvents languageDataModel,
			final Bundle savedInstanceState
	) {
		/* args */
		kb1.h("settingDataModel", settingDataModel);
		this.settingDataModel = settingDataModel;
		this.permissionDataModel = permissionDataModel;

		/* disposables */
		disposables = new io.reactivex.rxjava3.disposables.a_2(0);

		/* subjects */
		themeSubject = new EventValue();
		languageSubject = new EventValue();
		cacheSubject = new EventValue();
		historySubject = new EventValue();
		downloadSubject = new EventValue();
		notifySubject = new EventValue();

		/* outputs */
		final StateFlow downloadDirectory = settingDataModel.downloadDirectory;
		// The download directory mapped to its path string and passed through changes(), merged
		// with themeDataModel.paths, so either source can set the path shown.
		themeOutput = Observable.merge(
				new MappedObservable(sr0.i0(downloadDirectory),
						StateMapper.FILE_PATH_MAPPER, 1).changes(), themeDataModel.paths);
		// Open events map to true and close events to false, giving one open/closed stream.
		languageOutput = Observable.merge(
				new MappedObservable(languageDataModel.openEvents, StateMapper.BOOLEAN_TRUE_MAPPER, 1),
				new MappedObservable(languageDataModel.closeEvents, StateMapper.BOOLEAN_FALSE_MAPPER, 1));

		pageSource = themeOutput;

		/* states */
		themeState = themeSubject;
		languageState = languageSubject;
		cacheState = cacheSubject;
		historyState = historySubject;
		downloadState = downloadSubject;
		notifyState = notifySubject;

		/* init */
		if (null == savedInstanceState)
			pendingContentType = null;
		else pendingContentType = (Destination) savedInstanceState
				.getParcelable("state_pending_content_type");

		/* subscriptions */
		{
			final var comb_ = sr0.i0(downloadDirectory);
			final var next = new PathSubscriber(this, 0);
			final var disp_ = new CallbackObserver(
					next, ErrorActions.onError);
			comb_.subscribe(disp_);
			sr0.U(disposables, disp_);
		}
		{
			// PathSubscriber kind 2, subscribed below, reads the currentPath this sets; a
			// directory picked before any path arrives throws.
			final var next = new PathSubscriber(this, 1);
			final var disp_ = new CallbackObserver(
					next, ErrorActions.onError);
			themeOutput.subscribe(disp_);
			sr0.U(disposables, disp_);
		}
		{
			final var next = new PathSubscriber(this, 2);
			final var comb_ = cacheDataModel.selectedDirectories;
			final var disp_ = new CallbackObserver(
					next, ErrorActions.onError);
			comb_.subscribe(disp_);
			sr0.U(disposables, disp_);
		}
	}
}
