/*
 * Binds one floating input row and takes its item kind from the binding it was built with: a
 * DetailBinding means a HistoryInputItem, and a ContentModelBinding means an ApiInputItem. Either
 * way, bind pairs the item's presenter and query in a RouteRequest and wraps that in a row model.
 * It then stores the model on the binding, marks the binding dirty and asks it to refresh.
 */
package ui.adapter;

import androidx.databinding.ViewDataBinding;

import app.binding.ContentModelBinding;
import app.binding.DetailBinding;
import app.binding.ItemBinding2;
import app.binding.ItemFloatingInputHistoryBinding;

import com.google.android.gms.internal.ads.kb1;

public final class FloatingInputViewHolder extends FloatingInputViewHolderBase {
    public final ViewDataBinding binding;
    /**
     * 1 for history rows (DetailBinding) and 0 for API rows (ContentModelBinding), the reverse of
     * the adapter's view types for these kinds.
     */
    public final int type;
    public Object value;

    public FloatingInputViewHolder(DetailBinding binding) {
        super(binding.q);
        this.type = 1;
        this.binding = binding;
    }

    /**
     * API rows build their RouteRequest with a third argument of 0 and expose it as contentModel
     * through an ActionSource. The cast fails if a non-API item reaches a holder built this way.
     */
    private void bindApiItem(listitems.FloatingInputItem item) {
        kb1.h("item", item);
        listitems.ApiInputItem apiItem = (listitems.ApiInputItem) item;
        String query = apiItem.query;
        app.imagesearch.main.SearchPresenter searchPresenter = apiItem.presenter;
        app.route.RouteRequest routeRequest = new app.route.RouteRequest(searchPresenter, query, 0);
        app.work.ActionSource actionSource = new app.work.ActionSource(routeRequest);
        ((ItemBinding2) ((ContentModelBinding) this.binding)).contentModel = actionSource;
        synchronized (((ItemBinding2) ((ContentModelBinding) this.binding))) {
            ((ItemBinding2) ((ContentModelBinding) this.binding)).dirtyFlags |= 2L;
        }
        ((ItemBinding2) ((ContentModelBinding) this.binding)).d();
        ((ItemBinding2) ((ContentModelBinding) this.binding)).n();
        ((ContentModelBinding) this.binding).g();
    }

    @Override // ui.adapter.FloatingInputViewHolderBase
    public final void bind(listitems.FloatingInputItem item) {
        switch (this.type) {
            case 0:
                bindApiItem(item);
                return;
            default:
                kb1.h("item", item);
                listitems.HistoryInputItem historyItem = (listitems.HistoryInputItem) item;
                String query = historyItem.query;
                app.imagesearch.main.SearchPresenter searchPresenter = historyItem.presenter;
                // History rows pass 1 as the third RouteRequest argument, where API rows pass 0,
                // and expose the request through a DetailModel.
                app.route.RouteRequest routeRequest = new app.route.RouteRequest(searchPresenter, query, 1);
                app.work.DetailModel detailModel = new app.work.DetailModel(routeRequest);
                ((ItemFloatingInputHistoryBinding) ((DetailBinding) this.binding)).detailModel = detailModel;
                synchronized (((ItemFloatingInputHistoryBinding) ((DetailBinding) this.binding))) {
                    ((ItemFloatingInputHistoryBinding) ((DetailBinding) this.binding)).dirtyFlags |= 2L;
                }
                ((ItemFloatingInputHistoryBinding) ((DetailBinding) this.binding)).d();
                ((ItemFloatingInputHistoryBinding) ((DetailBinding) this.binding)).n();
                ((DetailBinding) this.binding).g();
                return;
        }
    }

    public FloatingInputViewHolder(ContentModelBinding binding) {
        super(binding.q);
        this.type = 0;
        this.binding = binding;
    }
}
