/*
 * Abstract binding with two FrameLayouts, frame and viewerContainer, and a public DetailViewModel
 * that subclasses read during their binding pass; the constructor passes 1 and the root view to
 * o_2.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.flow2.DetailViewModel;

public abstract class FrameBaseBinding extends androidx.databinding.o_2 {

    public DetailViewModel mViewModel;

    public final FrameLayout frame;

    public final FrameLayout viewerContainer;

    public FrameBaseBinding(View root, FrameLayout frame, FrameLayout viewerContainer) {
        super(1, root, null);
        this.frame = frame;
        this.viewerContainer = viewerContainer;
    }
}
