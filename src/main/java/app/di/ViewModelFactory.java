/*
 * Builds the download location models from the app component. The constructor builds the screen's
 * SettingsViewModel and ContentViewModel once, and directoryViewModel builds a fresh model for
 * each folder. Every model receives the same pathSource, imageCache and actionEvents objects,
 * which is how a folder list and the screen see each other's choices.
 */
package app.di;

import android.os.Bundle;

import javax.inject.Provider;

import app.di2.SavedBundle;
import app.events.ActionEvents;
import app.events.ImageCache;
import app.flow2.ContentViewModel;
import app.flow2.SetupViewModel;
import app.imagesearch.main.SearchViewModel;
import app.imagesearch.main.SettingsViewModel;
import app.search.StoragePermissionChecker;
import app.settings.SettingsPrefs;
import app.shared.PathSource;
import app.suggest.cache.CacheDirectoryLoader;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.SimpleActivity;

/**
 * The download location screen's models: the screen's own, and one per folder list it shows. They
 * share the folder shown, the folders picked in a list and the list's events.
 */
public final class ViewModelFactory {
    public final AppRepository appComponent;
    public final PathSource pathSource = new PathSource();
    public final ImageCache imageCache = new ImageCache();
    public final ActionEvents actionEvents = new ActionEvents();
    public final Provider<ContentViewModel> viewModelProvider;

    public ViewModelFactory(AppRepository appComponent, SimpleActivity.Component activityComponent, SavedBundle savedBundle) {
        this.appComponent = appComponent;
        // settingsPrefsProvider is a raw Provider, so its value needs the SettingsPrefs cast; the
        // saved bundle goes to the service as it is.
        SettingsViewModel service = new SettingsViewModel((SettingsPrefs) appComponent.settingsPrefsProvider.get(),
                appComponent.storagePermissionCheckerProvider.get(), pathSource, imageCache, actionEvents, savedBundle.bundle);
        ContentViewModel viewModel = new ContentViewModel(service, appComponent.analyticsTracker.get());
        // The provider always returns the one model built above, so repeated gets never create a
        // second screen model.
        this.viewModelProvider = () -> viewModel;
    }

    /** The model of the list of the folder at path, restored from the list's saved state if any. */
    public SetupViewModel directoryViewModel(String path, Bundle savedState) {
        StoragePermissionChecker permissionChecker = appComponent.storagePermissionCheckerProvider.get();
        // Each call makes its own loader and model; only the three shared objects link them to the
        // screen.
        CacheDirectoryLoader loader = new CacheDirectoryLoader(permissionChecker, savedState, null, path);
        return new SetupViewModel(new SearchViewModel(loader, pathSource, imageCache, actionEvents, path));
    }
}
