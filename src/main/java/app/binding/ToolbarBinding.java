/*
 * Holds the two containers as final fields set once by the constructor, while viewModel stays null
 * until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.flow2.RelatedViewModel;

/**
 * Base for the related screen's layout: its content and viewer containers, bound to the related
 * view model; 1 is its count of observed fields.
 */
public abstract class ToolbarBinding extends androidx.databinding.o_2 {

    /**
     * Public and mutable, so a binding can exist before its model does and receive the model
     * later.
     */
    public RelatedViewModel viewModel;

    public final FrameLayout content;

    public final FrameLayout viewerContainer;

    public ToolbarBinding(View root, FrameLayout content, FrameLayout viewerContainer) {
        super(1, root, null);
        this.content = content;
        this.viewerContainer = viewerContainer;
    }
}
