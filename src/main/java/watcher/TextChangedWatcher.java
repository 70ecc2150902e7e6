package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.SearchClickHandler;

/**
 * Hands each change of the search input's text to the presenter as the current query.
 */
public final class TextChangedWatcher implements TextWatcher {
    public final int kind;
    public final SearchClickHandler handler;

    public TextChangedWatcher(int kind, SearchClickHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        handler.viewModel.controller.enabledState.emit(text.toString());
    }
}
