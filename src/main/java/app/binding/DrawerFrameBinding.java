/*
 * Abstract base holding a left and a right FrameLayout plus a RelatedViewModel field; it passes 1,
 * the root view and null to o_2.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.flow2.RelatedViewModel;

public abstract class DrawerFrameBinding extends androidx.databinding.o_2 {

    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;

    public DrawerFrameBinding(View view, FrameLayout leftFrame, FrameLayout rightFrame) {
        super(1, view, null);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    public RelatedViewModel viewModel;
}
