/*
 * On the first touch of a gesture, collapses the search controller and sends a ClearHistoryEvent
 * through the view model's events. It returns true for every event, so the divider consumes the
 * whole gesture and views beneath it never get it.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import app.action.ClearHistoryEvent;
import app.binding.BackClickHandler;
import app.flow2.SearchViewModel2;

/**
 * A touch outside the open search input (on its divider) closes the input and drops its focus.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final BackClickHandler handler;

    public TouchListener(int kind, BackClickHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN acts, so the moves and the lift that follow in the same gesture do not
        // collapse again.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            SearchViewModel2 viewModel = handler.viewModel;
            viewModel.controller.collapse();
            viewModel.events.send(ClearHistoryEvent.INSTANCE);
        }
        // Returning true for every action keeps the rest of the gesture on this view.
        return true;
    }
}
