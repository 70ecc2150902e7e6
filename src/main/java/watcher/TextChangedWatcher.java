/*
 * Pushes each edit of the search text into the presenter. afterTextChanged emits the whole text as
 * the new enabled state. Only when the text differs from the query the suggestions already hold
 * does it store the text, clear the presenter's search and, if the input is open, fetch
 * suggestions. The other two TextWatcher callbacks do nothing, so each edit is handled once, after
 * the text is final.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.SearchClickHandler;
import app.imagesearch.main.SearchPresenter;
import app.suggest.cache.SuggestionsViewModel;

/**
 * Hands each change of the search input's text to the presenter and to its suggestions as the
 * current query.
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
        SearchPresenter presenter = handler.viewModel.controller;
        String query = text.toString();
        // Emitted on every edit, before the equality check, so the enabled state follows the text
        // even when the query is unchanged.
        presenter.enabledState.emit(query);
        // A new query drops the last one's suggestions and, while the input is open, asks for its
        // own: the history entries it begins and the service's list.
        SuggestionsViewModel suggestions = presenter.queryHandler;
        // Comparing with the stored query skips a repeat of the same text, so setting the text
        // back to its current value starts no second clear or fetch.
        if (!query.equals(suggestions.query)) {
            suggestions.query = query;
            presenter.clearSearch();
            // Boolean.TRUE.equals treats a null current value as closed, so nothing is fetched
            // while the input's state is unset.
            if (Boolean.TRUE.equals(presenter.inputOpened.currentValue())) {
                suggestions.fetchSuggestions();
            }
        }
    }
}
