/*
 * Abstract binding for a layout that holds a FrameLayout and a FloatingActionButton, with a public
 * ContentViewModel that subclasses assign in setViewModel and that getViewModel returns. The
 * constructor passes 1, the root view and null to the o_2 constructor, then stores the two views
 * it receives.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.flow2.ContentViewModel;

public abstract class FabBaseBinding extends androidx.databinding.o_2 {

    public ContentViewModel mViewModel;

    public final FrameLayout frame;

    public final FloatingActionButton mFab;

    public FabBaseBinding(View root, FrameLayout frame, FloatingActionButton fab) {
        super(1, root, null);
        this.frame = frame;
        this.mFab = fab;
    }

    public ContentViewModel getViewModel() {
        return mViewModel;
    }

    /** Binds the model and asks for a new binding pass. */
    public abstract void setViewModel(ContentViewModel viewModel);
}
