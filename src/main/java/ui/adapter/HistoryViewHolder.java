/*
 * Holds one history row's binding plus the two adapter-wide models, which
 * HistoryListAdapter.bindHolder reads to build the row's SearchComponent.
 */
package ui.adapter;

import app.binding.ItemBindingBase;

import consent.EventFlowHolder2;

import app.gallery.ViewerViewModel2;

import recycler.ListViewHolder;

public final class HistoryViewHolder extends ListViewHolder {
    public final EventFlowHolder2 mainContentStateModel;
    public final ViewerViewModel2 historyModel;
    public final ItemBindingBase binding;

    public HistoryViewHolder(EventFlowHolder2 mainContentStateModel, ViewerViewModel2 historyModel, ItemBindingBase itemBindingBase) {
        super(itemBindingBase.q);
        this.mainContentStateModel = mainContentStateModel;
        this.historyModel = historyModel;
        this.binding = itemBindingBase;
    }
}
