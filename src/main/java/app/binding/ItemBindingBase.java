package app.binding;

import android.view.View;

import app.work.BindingSource;

/**
 * Adds a BindingSource field, source, for subclasses to bind from.
 */
public abstract class ItemBindingBase extends androidx.databinding.o_2 {

    public ItemBindingBase(final int i, final View view, final Object obj) {
        super(i, view, obj);
    }

    public BindingSource source;
}
