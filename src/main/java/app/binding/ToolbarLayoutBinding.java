/*
 * Holds a toolbar screen's views, three FrameLayouts, a FloatingActionButton and a Toolbar, plus
 * the ContentErrorViewModel slot that ViewerToolbarBinding reads in f; the constructor passes 1
 * and the root to super and stores the views as given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.o_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.flow2.ContentErrorViewModel;

public abstract class ToolbarLayoutBinding extends o_2 {
    public final FrameLayout container;

    public final FrameLayout contentContainer;

    public final FloatingActionButton fab;

    public final Toolbar toolbar;

    public final FrameLayout cropperContainer;

    public ContentErrorViewModel viewModel;

    public ToolbarLayoutBinding(View _root, FrameLayout container, FrameLayout contentContainer, FloatingActionButton fab, Toolbar toolbar, FrameLayout cropperContainer) {
        super(1, _root, null);
        this.container = container;
        this.contentContainer = contentContainer;
        this.fab = fab;
        this.toolbar = toolbar;
        this.cropperContainer = cropperContainer;
    }
}
