/*
 * One RecyclerView scroll listener whose kind picks what a scroll does to its target, which is
 * cast on each call.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.viewer.ImageListFragmentContract;

/**
 * Scroll listener of the app's lists; kind 2 tells an image list screen each time its list
 * scrolls, other kinds only keep their target.
 */
public final class ImageListScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public ImageListScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Kind 2 reacts to every call, even one with no movement; kind 1 only to vertical
        // movement; any other kind does nothing.
        if (kind == 2) {
            ((ImageListFragmentContract) target).onListScrolled();
        } else if (kind == 1 && dy != 0) {
            // Scrolling the search input's suggestions hides the keyboard.
            ((app.binding.SearchClickHandler) target).viewModel.events.send(app.action.KeyboardHideEvent.INSTANCE);
        }
    }
}
