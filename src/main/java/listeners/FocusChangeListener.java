/*
 * Forwards every focus change of the search input to the search controller's items relay: true
 * when the input gains focus, false when it loses it.
 */
package listeners;

import android.view.View;

import app.binding.SearchClickHandler;

/**
 * The search input's focus: the input is open while it has the focus.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final SearchClickHandler handler;

    public FocusChangeListener(int kind, SearchClickHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Every change is passed to emit, including a value equal to the last one.
        handler.viewModel.controller.itemsRelay.emit(hasFocus);
    }
}
