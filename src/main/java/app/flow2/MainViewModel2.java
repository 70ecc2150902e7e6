/*
 * Holds the image viewer's screen state. It wraps a ViewerViewModel's streams in relays for the
 * layout and turns viewer requests into events on its own ActionDispatcher. ActionForwarder
 * instances post into that same dispatcher. Failures arrive through emitFailure, emitNotice or
 * emitWarning, and requestMenuAction posts the chosen page back into the viewer model.
 * resolveAction is static and reads no instance state.
 */
package app.flow2;

import app.action.ImageDetailState;
import app.alert.ActionFailure;
import app.state.IntState;
import app.state.ItemState;
import app.state.ObservableString;
import app.gallery.ExistPage;
import app.gallery.ViewerViewModel;
import app.analytics.AnalyticsTracker;
import app.menu.AttachImageAction;
import app.menu.MenuAction;
import app.menu.OpenPageAction;
import app.menu.RelatedAction;
import app.menu.SaveAction;
import app.menu.ShareImageAction;
import app.menu.ShareLinkAction;
import app.ui.dispatch.ActionDispatcher;
import app.ui2.MultiAdapter;
import app.ui2.Registry;
import io.reactivex.rxjava3.disposables.a_2;
import jp.dalvolix.usagigoya.imagesearchviewer.R;

/**
 * Built per ViewerViewModel. The events dispatcher is created here, so anything listening must
 * read events from this same instance.
 */
public final class MainViewModel2 {
    public final ViewerViewModel state;
    /** The search model the viewer pages come from, which a retry reloads. */
    public final app.imagesearch3.SearchViewModel service;
    public final AnalyticsTracker router;
    public final a_2 disposables;
    /**
     * The single outlet for what this model reports: ActionForwarder posts through sendMessage,
     * and the emit methods post through send.
     */
    public final ActionDispatcher events;

    public final ItemState titleRelay;
    public final ItemState subtitleRelay;
    public final ObservableString menuRelay;
    public final ObservableString selectionRelay;
    public final IntState pageRelay;
    public final IntState itemRelay;

    /** The relays under the names the viewer's layout reads. */
    public final ItemState background, content;
    public final ObservableString title, bottomBar;
    public final IntState menu, navigation;

    public MainViewModel2(ViewerViewModel viewerViewModel, AnalyticsTracker analyticsTracker) {
        this.state = viewerViewModel;
        // The same object as viewerViewModel.imageRepository, not a separate instance.
        this.service = viewerViewModel.imageRepository;
        this.router = analyticsTracker;
        this.disposables = new a_2(0);
        this.events = new ActionDispatcher();
        // Relays pair by stream, not by field name. For example, titleRelay wraps
        // pagerVisibleState, menuRelay wraps the title stream and pageRelay wraps toolbarMenu.
        this.titleRelay = new ItemState(viewerViewModel.pagerVisibleState);
        this.subtitleRelay = new ItemState(viewerViewModel.progressVisibleState);
        this.menuRelay = new ObservableString(viewerViewModel.title);
        this.selectionRelay = new ObservableString(viewerViewModel.imageSizeText);
        this.pageRelay = new IntState(viewerViewModel.toolbarMenu);
        this.itemRelay = new IntState(viewerViewModel.bottomBarMenu);
        // These aliases are the same relay objects, not copies. So content is titleRelay (pager
        // visibility) and title is menuRelay (the viewer title), and binding either name observes
        // one state.
        this.background = subtitleRelay;
        this.content = titleRelay;
        this.title = menuRelay;
        this.bottomBar = selectionRelay;
        this.menu = pageRelay;
        this.navigation = itemRelay;
    }

    /**
     * Sends a new ImageDetailState wrapping the failure through events.send. The toString result
     * is discarded, and dispatchArgs receives an empty array, so none of the failure reaches it.
     */
    public final void emitFailure(ActionFailure actionFailure) {
        MultiAdapter multiAdapter = Registry.instance;
        actionFailure.toString();
        Object[] objectArray = new Object[]{};
        multiAdapter.getClass();
        MultiAdapter.dispatchArgs(objectArray);
        ImageDetailState imageDetailState = new ImageDetailState(actionFailure);
        this.events.send(imageDetailState);
    }

    /** emitFailure and emitNotice under the names the viewer's share and open actions call. */
    public final void showShareFailure(ActionFailure actionFailure) {
        emitFailure(actionFailure);
    }

    public final void showExternalAppFailure(ActionFailure actionFailure) {
        emitNotice(actionFailure);
    }

    /** requestMenuAction under the name the viewer calls when a page is selected. */
    public final void onPageSelected(int page) {
        requestMenuAction(page);
    }

    /**
     * Takes the same steps as emitFailure, so subscribers cannot tell a notice from a failure by
     * the class of the sent event.
     */
    public final void emitNotice(ActionFailure actionFailure) {
        MultiAdapter multiAdapter = Registry.instance;
        actionFailure.toString();
        Object[] objectArray = new Object[]{};
        multiAdapter.getClass();
        MultiAdapter.dispatchArgs(objectArray);
        ImageDetailState imageDetailState = new ImageDetailState(actionFailure);
        this.events.send(imageDetailState);
    }

    /**
     * Identical to emitFailure and emitNotice: all three produce an ImageDetailState around the
     * given failure.
     */
    public final void emitWarning(ActionFailure actionFailure) {
        MultiAdapter multiAdapter = Registry.instance;
        actionFailure.toString();
        Object[] objectArray = new Object[]{};
        multiAdapter.getClass();
        MultiAdapter.dispatchArgs(objectArray);
        ImageDetailState imageDetailState = new ImageDetailState(actionFailure);
        this.events.send(imageDetailState);
    }

    /**
     * Wraps the index in a new ExistPage and posts it to the viewer's selectedPageState, so
     * selecting page 3 posts ExistPage(3). No range check is made here.
     */
    public final void requestMenuAction(int n2) {
        MultiAdapter multiAdapter = Registry.instance;
        Object[] objectArray = new Object[]{};
        multiAdapter.getClass();
        MultiAdapter.dispatchArgs(objectArray);
        ViewerViewModel viewerViewModel = this.state;
        viewerViewModel.getClass();
        ExistPage existPage = new ExistPage(n2);
        viewerViewModel.selectedPageState.post(existPage);
    }

    /**
     * Maps a menu item id to its action; the share submenu itself has none.
     */
    public static MenuAction resolveAction(int n2) {
        MenuAction menuAction;
        if (n2 == R.id.action_search_related) {
            menuAction = RelatedAction.instance;
        } else if (n2 == R.id.action_save) {
            menuAction = SaveAction.instance;
        } else if (n2 == R.id.action_share) {
            // Null rather than an exception, so callers must null-check the result before using
            // it.
            menuAction = null;
        } else if (n2 == R.id.action_share_image) {
            menuAction = ShareImageAction.instance;
        } else if (n2 == R.id.action_share_link) {
            menuAction = ShareLinkAction.instance;
        } else if (n2 == R.id.action_attach_image) {
            menuAction = AttachImageAction.instance;
        } else {
            if (n2 != R.id.action_open_page) {
                // Any id matching no branch throws. For example, an id of 42 gives
                // IllegalStateException with the message "42 is invalid.".
                throw new IllegalStateException((n2 + " is invalid.").toString());
            }
            menuAction = OpenPageAction.instance;
        }
        return menuAction;
    }
}
