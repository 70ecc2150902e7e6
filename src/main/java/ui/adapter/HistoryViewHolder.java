package ui.adapter;

import app.binding.ItemBindingBase;

import content.MainContentStateModel;

import history.HistoryModel;

import recycler.ListViewHolder;

/**
 * Carries the shared models alongside the binding so each bound row can build its own component
 * from them.
 */
public final class HistoryViewHolder extends ListViewHolder {
    public final MainContentStateModel mainContentStateModel;
    public final HistoryModel historyModel;
    public final ItemBindingBase binding;

    public HistoryViewHolder(MainContentStateModel mainContentStateModel, HistoryModel historyModel, ItemBindingBase itemBindingBase) {
        super(itemBindingBase.q);
        this.mainContentStateModel = mainContentStateModel;
        this.historyModel = historyModel;
        this.binding = itemBindingBase;
    }
}
