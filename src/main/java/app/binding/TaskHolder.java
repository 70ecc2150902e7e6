/*
 * Multi-purpose callback whose behaviour is picked by the int type and whose target is cast to
 * whatever that type expects. As a Provider it builds a new SearchRepository, ActionEvents or
 * ImageFetcher. As a done listener it passes a finished action to a search view model's navigator,
 * a search presenter or a viewer view model, and as a reset listener it sends IdleState to a
 * RelatedViewModel. The no-argument constructor makes a route set instead, which removeRoute()
 * shrinks. Type and target must be paired correctly, since a mismatched target fails its cast with
 * ClassCastException.
 */
package app.binding;

import com.google.android.gms.internal.ads.kb1;
import app.util.ContentArgs;

import java.util.LinkedHashSet;
import java.util.Set;

import app.route.RouteRequest;
import app.common.ValueHolder;
import app.di2.ComponentFactory;
import app.di2.SavedBundle;
import kotlin.Unit;
import app.imagesearch.main.IdleState;
import app.flow2.RelatedViewModel;
import app.gallery.ViewerViewModel;
import app.events.ActionEvents;
import app.events.ImageCache;
import source.ImageFetcher;
import app.imagesearch.main.SearchPresenter;
import app.imagesearch.main.SearchViewModel;
import okhttp3.Route;
import consent.SearchRepository;
import app.work.ActionSource;
import app.source.ClickSource;
import app.navigation.NavigationSource;
import app.ui.ItemClickCallback;
import app.ui.OnDoneListener;
import app.ui.OnResetListener;
import app.ui.ViewCallback;
import app.ui2.MultiAdapter;
import javax.inject.Provider;

public final class TaskHolder implements OnResetListener, OnDoneListener, ItemClickCallback, ViewCallback, Provider {
    /**
     * Picks the branch in get() and onDone(), while onReset() ignores it.
     */
    public final int type;
    /**
     * Mutable, so bindings can point a cached holder at a new object on each rebind.
     */
    public Object target;

    public TaskHolder(int type) {
        this.type = type;
    }

    public TaskHolder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Synchronized on this holder. target must be a Set, as the no-argument constructor provides.
     */
    public final synchronized void removeRoute(Route route) {
        kb1.h("route", route);
        ((Set) this.target).remove(route);
    }

    @Override
    public final Object get() {
        // Type 9 needs a ComponentFactory target and type 8 a SavedBundle, and every other type
        // falls to the ContentArgs branch. The cast plus getClass() makes a null or wrongly typed
        // target throw before anything is built. Each call returns a new instance.
        switch (this.type) {
            case 9:
                ((ComponentFactory) this.target).getClass();
                return new SearchRepository();
            case 8:
                ((SavedBundle) this.target).getClass();
                return new ActionEvents();
            default:
                ((ContentArgs) this.target).getClass();
                return new ImageFetcher();
        }
    }

    @Override
    public final void onReset() {
        // Ignores type: target must be a RelatedViewModel, as ToolbarFabBinding sets it on its
        // TaskHolder(0).
        RelatedViewModel relatedViewModel = (RelatedViewModel) this.target;
        relatedViewModel.getClass();
        MultiAdapter.dispatchArgs(new Object[0]);
        relatedViewModel.event.emit(IdleState.INSTANCE);
    }

    @Override
    public final void onDone() {
        switch (this.type) {
            // Type 3: target is a ClickSource whose own target is a ComponentFactory carrying the
            // SearchViewModel and the path. The path is emitted on that view model's navigator
            // subject.
            case 3: {
                ClickSource clickSource = (ClickSource) this.target;
                clickSource.getClass();
                MultiAdapter.dispatchArgs(new Object[0]);
                ComponentFactory factory = (ComponentFactory) clickSource.target;
                SearchViewModel searchViewModel = (SearchViewModel) factory.viewModel;
                String path = (String) factory.path;
                searchViewModel.getClass();
                kb1.h("path", path);
                ImageCache imageCache = searchViewModel.navigator;
                imageCache.getClass();
                imageCache.subject.emit(path);
                return;
            }
            case 4: {
                ActionSource actionSource = (ActionSource) this.target;
                actionSource.getClass();
                MultiAdapter.dispatchArgs(new Object[0]);
                RouteRequest queryAction = (RouteRequest) actionSource.target;
                int action = queryAction.action;
                String query = queryAction.query;
                SearchPresenter presenter = queryAction.presenter;
                // Every action value, 0 or any other, ends in handleQuery with the same query.
                switch (action) {
                    case 0:
                        presenter.handleQuery(query);
                        break;
                    default:
                        presenter.handleQuery(query);
                        break;
                }
                return;
            }
            // Any other type: the viewer view model is reached through the NavigationSource's
            // ValueHolder. The Unit event goes to pageSwipeRequests when currentInfoVisible is
            // true, otherwise to pageChangeRequests.
            default: {
                NavigationSource navigationSource = (NavigationSource) this.target;
                navigationSource.getClass();
                MultiAdapter.dispatchArgs(new Object[0]);
                ViewerViewModel viewerViewModel = (ViewerViewModel) ((ValueHolder) navigationSource.component).value;
                boolean infoVisible = viewerViewModel.currentInfoVisible;
                Unit event = Unit.INSTANCE;
                if (infoVisible) {
                    viewerViewModel.pageSwipeRequests.emit(event);
                } else {
                    viewerViewModel.pageChangeRequests.emit(event);
                }
                return;
            }
        }
    }

    /**
     * Type 12 route-set form, a LinkedHashSet that keeps insertion order.
     */
    public TaskHolder() {
        this.type = 12;
        this.target = new LinkedHashSet<>();
    }
}
