/*
 * Binds a progress row and reports its lifecycle to the row's ImageListState. bind wraps the
 * item's state in an ObservableHolder inside a new ComponentFactory, stores that as viewModel and
 * on the binding, and calls f with TRUE on the state's bound field. onViewRecycled later calls it
 * with FALSE. onViewAttached and onViewDetached call f with TRUE and FALSE on the attached field,
 * and attaching also stretches the row across the full span. bind must run before any hook,
 * because viewModel stays null until then.
 */
package ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.binding.LoadingItemBinding;
import app.binding.ModelBinding;

import com.google.android.gms.internal.ads.kb1;

import app.di2.ComponentFactory;

import app.rx.ObservableHolder;

import recycler.SpanLayoutParams;

import app.ui2.MultiAdapter;
import app.ui2.Registry;

import app.imagesearch.main.ImageListState;

public final class ProgressViewHolder extends ImageListViewHolder {
    public final ModelBinding binding;
    /**
     * Null until the first bind. Each hook reaches the state through viewModel.value, so a hook
     * called earlier ends in kb1.q followed by throw null.
     */
    public ComponentFactory viewModel;

    public ProgressViewHolder(ModelBinding binding) {
        super(binding.q);
        this.binding = binding;
    }

    @Override
    public final void onViewAttached() {
        ComponentFactory componentFactory = this.viewModel;
        if (componentFactory == null) {
            kb1.q("viewModel");
            throw null;
        }
        MultiAdapter multiAdapter = Registry.instance;
        Object[] args = new Object[0];
        multiAdapter.getClass();
        MultiAdapter.dispatchArgs(args);
        ((ImageListState) ((ObservableHolder) componentFactory.value).value).attached.f(Boolean.TRUE);
        View view = this.itemView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only SpanLayoutParams carry fullWidth; other layout params are left as they are.
        SpanLayoutParams spanLayoutParams = layoutParams instanceof SpanLayoutParams ? (SpanLayoutParams) layoutParams : null;
        if (spanLayoutParams != null) {
            spanLayoutParams.fullWidth = true;
        }
        // Setting the params again makes the view request a new layout, so the fullWidth change
        // takes effect.
        view.setLayoutParams(layoutParams);
    }

    @Override
    public final void bind(listitems.ImageListItem item, int position) {
        kb1.h("item", item);
        listitems.ImageListProgressItem progressItem = (listitems.ImageListProgressItem) item;
        ObservableHolder valueHolder = new ObservableHolder(progressItem.state);
        // A new ComponentFactory on every bind, so a recycled holder never keeps the previous
        // item's state.
        this.viewModel = new ComponentFactory(valueHolder);
        MultiAdapter multiAdapter = Registry.instance;
        Object[] args = new Object[0];
        multiAdapter.getClass();
        MultiAdapter.dispatchArgs(args);
        ((ImageListState) valueHolder.value).bound.f(Boolean.TRUE);
        ModelBinding binding = this.binding;
        ComponentFactory componentFactory = this.viewModel;
        if (componentFactory == null) {
            kb1.q("viewModel");
            throw null;
        }
        ((LoadingItemBinding) binding).model = componentFactory;
        synchronized (((LoadingItemBinding) binding)) {
            ((LoadingItemBinding) binding).mDirtyFlags |= 4L;
        }
        ((LoadingItemBinding) binding).d();
        ((LoadingItemBinding) binding).n();
        this.binding.g();
    }

    @Override
    public final void onViewDetached() {
        ComponentFactory componentFactory = this.viewModel;
        if (componentFactory == null) {
            kb1.q("viewModel");
            throw null;
        }
        MultiAdapter multiAdapter = Registry.instance;
        Object[] args = new Object[0];
        multiAdapter.getClass();
        MultiAdapter.dispatchArgs(args);
        ((ImageListState) ((ObservableHolder) componentFactory.value).value).attached.f(Boolean.FALSE);
    }

    /**
     * Mirrors bind by calling f with FALSE on the same state's bound field.
     */
    @Override
    public final void onViewRecycled() {
        ComponentFactory componentFactory = this.viewModel;
        if (componentFactory == null) {
            kb1.q("viewModel");
            throw null;
        }
        MultiAdapter multiAdapter = Registry.instance;
        Object[] args = new Object[0];
        multiAdapter.getClass();
        MultiAdapter.dispatchArgs(args);
        ((ImageListState) ((ObservableHolder) componentFactory.value).value).bound.f(Boolean.FALSE);
    }
}
