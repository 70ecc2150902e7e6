package app.flow2;

import java.util.Objects;

import app.action.ClearBackStack;
import app.action.DiscardChanges;
import app.action.FinishActivity;
import app.action.ReplaceContent;
import app.action.ResetEvent;
import app.action.ShowState;
import app.alert.ErrorState;
import app.analytics.AnalyticsTracker;
import app.analytics.HistoryScreen;
import app.destination.Destination;
import app.destination.DirectoryList;
import app.network.error.FolderError;
import app.imagesearch.main.SettingsViewModel;
import app.state.ObservableString;
import app.ui.dispatch.ActionDispatcher;

/**
 * pageLoader wraps the settings model's pageSource, so the view observes page values through this
 * holder.
 */
public final class ContentViewModel {

    public final SettingsViewModel service;

    public final AnalyticsTracker repository;

    public final io.reactivex.rxjava3.disposables.a_2 disposables;

    public final ActionDispatcher events;

    public final ObservableString pageLoader;

    /** events and pageLoader under the names the download location screen reads. */
    public final ActionDispatcher dispatcher;

    public final ObservableString downloadLocation;

    public ContentViewModel(SettingsViewModel service, AnalyticsTracker repository) {
        this.service = service;
        this.repository = repository;
        // Created empty; whatever subscribes on this model adds its subscriptions here.
        this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);
        this.events = new ActionDispatcher();
        this.pageLoader = new ObservableString(service.pageSource);
        this.dispatcher = this.events;
        this.downloadLocation = this.pageLoader;
    }

    /**
     * Hands the moves to a parent or a sub-folder on to the screen as slides, and shows the new
     * folder button while the folder is listed.
     */
    public final void subscribe() {
        disposables.a(service.languageState.subscribe(new ScreenEventObserver(this, 1)::accept));
        disposables.a(service.cacheState.subscribe(new ScreenEventObserver(this, 2)::accept));
        disposables.a(service.languageOutput.subscribe(listed -> events.sendMessage((Boolean) listed ? ShowState.INSTANCE : app.action.ErrorState.INSTANCE)));
    }

    public final void unsubscribe() {
        disposables.c();
        service.disposables.c();
    }

    /** Lists the download folder, and asks for storage access when the app lacks it. */
    public final void loadDirectory() {
        events.sendMessage(new ReplaceContent(new DirectoryList(service.pendingPath)));
        if (!service.permissionDataModel.hasStoragePermission()) {
            events.sendMessage(ClearBackStack.INSTANCE);
        }
    }

    public final void onScreenResumed() {
        AnalyticsTracker.trackScreen(HistoryScreen.DOWNLOAD);
    }

    /** Shows the folder that could not be shown while the screen's state was saved. */
    public final void flushPendingState() {
        Destination pending = service.pendingContentType;
        if (pending != null) {
            service.pendingContentType = null;
            events.sendMessage(new ReplaceContent(pending));
        }
    }

    /** Lists the folder shown again, after storage access was asked for. */
    public final void reloadDirectory() {
        String path = service.currentPath != null ? service.currentPath : service.pendingPath;
        events.sendMessage(new ReplaceContent(new DirectoryList(path)));
    }

    public final void showError() {
        events.sendMessage(new ResetEvent(new ErrorState(3, new FolderError())));
    }

    /** The change is dropped: the screen closes without saving. */
    public final void clearSelection() {
        events.sendMessage(FinishActivity.INSTANCE);
    }

    /** Closes the screen, asking first when another folder than the download folder is shown. */
    public final void close() {
        boolean changed = !Objects.equals(service.currentPath, service.pendingPath);
        events.sendMessage(changed ? DiscardChanges.INSTANCE : FinishActivity.INSTANCE);
    }

    /** The folder shown becomes the download folder, and the screen closes. */
    public final void save() {
        if (service.currentPath != null) {
            service.settingDataModel.prefs.edit().putString("download_directory", service.currentPath).apply();
        }
        events.sendMessage(FinishActivity.INSTANCE);
    }
}
