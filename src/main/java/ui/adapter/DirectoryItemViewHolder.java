/*
 * Binds one directory row and takes the item kind from the binding it was built with. A
 * ButtonBindingBase from the parent layout means a TextItem row, and a StateBindingBase from the
 * child layout means an ImageItem row. bind wraps the item's data and action in a row model,
 * stores it on the binding, marks the binding dirty and asks it to refresh.
 */
package ui.adapter;

import androidx.databinding.ViewDataBinding;

import app.binding.ButtonBinding;
import app.binding.ButtonBindingBase;
import app.binding.ItemBinding;
import app.binding.StateBindingBase;

import com.google.android.gms.internal.ads.kb1;

public final class DirectoryItemViewHolder extends DirectoryViewHolder {
    public final ViewDataBinding binding;
    /**
     * Set only by the constructor: 1 for the text-row binding and 0 for the image-row binding.
     * These are the reverse of the adapter's view types, where text rows are 0.
     */
    public final int type;

    public DirectoryItemViewHolder(ButtonBindingBase binding) {
        super(binding.q);
        this.type = 1;
        this.binding = binding;
    }

    /**
     * The cast to ImageItem assumes this holder was built with the child binding; any other item
     * fails with ClassCastException.
     */
    private void bindChild(listitems.DirectoryItem item) {
        kb1.h("item", item);
        listitems.ImageItem imageItem = (listitems.ImageItem) item;
        app.di2.ComponentFactory componentFactory = new app.di2.ComponentFactory(imageItem.data, imageItem.action);
        app.source.ClickSource clickSource = new app.source.ClickSource(componentFactory);
        ((ItemBinding) ((StateBindingBase) this.binding)).state = clickSource;
        // The dirty flag is updated while holding the binding's monitor, so the write is
        // serialized with other code that locks the same binding.
        synchronized (((ItemBinding) ((StateBindingBase) this.binding))) {
            ((ItemBinding) ((StateBindingBase) this.binding)).dirtyFlags |= 2L;
        }
        ((ItemBinding) ((StateBindingBase) this.binding)).d();
        ((ItemBinding) ((StateBindingBase) this.binding)).n();
        ((StateBindingBase) this.binding).g();
    }

    @Override // ui.adapter.DirectoryViewHolder
    public final void bind(listitems.DirectoryItem item) {
        switch (this.type) {
            case 0:
                bindChild(item);
                return;
            default:
                kb1.h("item", item);
                // The text-row path mirrors bindChild but needs a TextItem and sets viewModel with
                // dirty bit 1.
                listitems.TextItem textItem = (listitems.TextItem) item;
                app.work.DetailModel detailModel = new app.work.DetailModel(textItem.data, textItem.action);
                app.ui.dispatch.ActionDispatcher actionDispatcher = new app.ui.dispatch.ActionDispatcher(detailModel);
                ((ButtonBinding) ((ButtonBindingBase) this.binding)).viewModel = actionDispatcher;
                synchronized (((ButtonBinding) ((ButtonBindingBase) this.binding))) {
                    ((ButtonBinding) ((ButtonBindingBase) this.binding)).dirtyFlags |= 1L;
                }
                ((ButtonBinding) ((ButtonBindingBase) this.binding)).d();
                ((ButtonBinding) ((ButtonBindingBase) this.binding)).n();
                ((ButtonBindingBase) this.binding).g();
                return;
        }
    }

    public DirectoryItemViewHolder(StateBindingBase binding) {
        super(binding.q);
        this.type = 0;
        this.binding = binding;
    }
}
