/*
 * Shows history entries in a RecyclerView, one item_history row per entry. The constructor fetches
 * two models from the fragment component's providers, and createHolder passes them into every
 * HistoryViewHolder. bindHolder combines them with the entry at the position into a
 * SearchComponent that backs the row's binding. items starts as NoItems.EMPTY and is a public
 * field, so callers replace it directly.
 */
package ui.adapter;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBindingBase;
import app.binding.ViewerItemBinding;

import com.google.android.gms.internal.ads.kb1;

import consent.EventFlowHolder2;

import component.FragmentComponent;

import app.gallery.ViewerViewModel2;
import javax.inject.Provider;

import injection.SearchComponent;

import java.util.List;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import lists.NoItems;

import app.di2.ModelProvider;

import recycler.ItemAdapter;
import recycler.ListViewHolder;

import inject.ActivityDependencies;

public final class HistoryListAdapter extends ItemAdapter {
    public final EventFlowHolder2 mainContentStateModel;
    public final ViewerViewModel2 historyModel;
    public final LayoutInflater layoutInflater;
    public List items;

    public HistoryListAdapter(FragmentComponent dependencyComponent, LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
        this.items = NoItems.EMPTY;
        // Both models are fetched once, at construction, so every row shares the same two
        // instances for the adapter's lifetime.
        this.mainContentStateModel = (EventFlowHolder2) ((Provider) ((ActivityDependencies) dependencyComponent.dependencies).popularViewModelProvider).get();
        this.historyModel = (ViewerViewModel2) ((Provider) dependencyComponent.historyModelProvider).get();
    }

    @Override
    public final int itemCount() {
        return this.items.size();
    }

    @Override
    public final void bindHolder(ListViewHolder holder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        // Each item must be a HistoryEntry; its entry field is what the SearchComponent wraps.
        history.HistoryEntry historyItem = (history.HistoryEntry) this.items.get(position);
        kb1.h("item", historyItem);
        SearchComponent searchComponent = new SearchComponent(historyViewHolder.mainContentStateModel, historyViewHolder.historyModel, historyItem.entry);
        app.work.BindingSource bindingSource = new app.work.BindingSource();
        // database, value and item all point at the same SearchComponent. The subtitle and the two
        // item states are new wrappers around its text, state and extraState, rebuilt on every
        // bind.
        bindingSource.database = bindingSource.value = bindingSource.item = searchComponent;
        bindingSource.subtitle = new app.state.ObservableString(searchComponent.text);
        bindingSource.selectedState = new app.state.ItemState(searchComponent.state);
        bindingSource.overlayState = new app.state.ItemState(searchComponent.extraState);
        ViewerItemBinding viewerItemBinding = (ViewerItemBinding) historyViewHolder.binding;
        viewerItemBinding.source = bindingSource;
        synchronized (viewerItemBinding) {
            viewerItemBinding.dirtyFlags |= 8L;
        }
        viewerItemBinding.d();
        viewerItemBinding.n();
        historyViewHolder.binding.g();
    }

    @Override
    public final ListViewHolder createHolder(RecyclerView recyclerView, int viewType) {
        kb1.h("parent", recyclerView);
        EventFlowHolder2 mainContentStateModel = this.mainContentStateModel;
        // If a model is missing, kb1.q is given the field name, and the throw null after it raises
        // NullPointerException if that call returns.
        if (mainContentStateModel == null) {
            kb1.q("mainContentStateModel");
            throw null;
        }
        ViewerViewModel2 historyModel = this.historyModel;
        if (historyModel == null) {
            kb1.q("historyModel");
            throw null;
        }
        ViewDataBinding itemBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.item_history, recyclerView, false);
        kb1.g("inflate(...)", itemBinding);
        return new HistoryViewHolder(mainContentStateModel, historyModel, (ItemBindingBase) itemBinding);
    }
}
