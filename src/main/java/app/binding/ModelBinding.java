/*
 * Base holding a ComponentFactory model that LoadingItemBinding reads in f; the constructor
 * forwards its three arguments to super unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.o_2;

import app.di2.ComponentFactory;

public abstract class ModelBinding extends o_2 {
    public ComponentFactory model;

    public ModelBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
