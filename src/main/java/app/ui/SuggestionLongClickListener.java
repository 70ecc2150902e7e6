/*
 * Handles a long press by checking the type of the held TaskHolder and acting on the value it
 * wraps. For type 5 the suggestion text is sent to the search presenter's backEvents. For any
 * other type the string is added to the viewer model's history set. Both paths consume the long
 * press.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import app.binding.TaskHolder;
import injection.SearchComponent;
import app.gallery.ViewerViewModel2;
import app.work.BindingSource;
import app.work.DetailModel;
import app.imagesearch.main.SearchPresenter;
import app.route.RouteRequest;
import app.relay.HistorySetStore;
import app.ui2.MultiAdapter;
import app.ui2.Registry;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SuggestionLongClickListener implements View.OnLongClickListener {
    /**
     * The field is declared as ViewCallback, but the constructor accepts only a TaskHolder, so the
     * cast in onLongClick holds for every instance built here.
     */
    public final ViewCallback listener;

    public SuggestionLongClickListener(TaskHolder taskHolder) {
        this.listener = taskHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ViewCallback viewCallback = this.listener;
        kb1.h("$listener", viewCallback);
        TaskHolder taskHolder = (TaskHolder) viewCallback;
        // Type 5 carries a suggestion entry, every other type a history entry.
        switch (taskHolder.type) {
            case 5:
                DetailModel detailModel = (DetailModel) taskHolder.target;
                detailModel.getClass();
                Registry registry = MultiAdapter.instance;
                Object[] objArr = new Object[0];
                registry.getClass();
                Registry.dispatchArgs(objArr);
                RouteRequest routeRequest = (RouteRequest) detailModel.value;
                SearchPresenter searchPresenter = routeRequest.presenter;
                String str = routeRequest.suggestion;
                searchPresenter.getClass();
                kb1.h("suggestion", str);
                searchPresenter.backEvents.accept(str);
                break;
            default:
                BindingSource bindingSource = (BindingSource) taskHolder.target;
                bindingSource.getClass();
                Registry registry2 = MultiAdapter.instance;
                Object[] objArr2 = new Object[0];
                registry2.getClass();
                Registry.dispatchArgs(objArr2);
                SearchComponent searchComponent = (SearchComponent) bindingSource.value;
                ViewerViewModel2 viewerViewModel2 = (ViewerViewModel2) searchComponent.first;
                String str2 = (String) searchComponent.second;
                viewerViewModel2.getClass();
                kb1.h("history", str2);
                HistorySetStore historySetStore = viewerViewModel2.historyState;
                Set set = (Set) sr0.E(historySetStore);
                // A new set is built and handed to the store rather than changing the old one.
                // LinkedHashSet keeps insertion order and ignores duplicates: adding c to {a, b}
                // gives {a, b, c}, while adding a leaves {a, b} unchanged.
                LinkedHashSet linkedHashSet = new LinkedHashSet(sr0.M(set.size() + 1));
                linkedHashSet.addAll(set);
                linkedHashSet.add(str2);
                historySetStore.accept(linkedHashSet);
                break;
        }
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
