/*
 * Receives one suggestions list from a finished request and writes a new SuggestionsState into the
 * owner's suggestionsState. Kind 0 replaces the history list and any other kind replaces the API
 * list. The other list is taken from the SuggestionsState that sr0.E returns for the store, and
 * the status becomes Loading.
 */
package app.suggest.cache;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import java.util.List;

import app.functional.Listener;
import collections.ListUtils;
import app.relay.HistorySetStore;

public final class SuggestionsConsumer implements Listener {

    /**
     * 0 for history results; fetchSuggestions passes 1 for API results.
     */
    public final int kind;
    public final SuggestionsViewModel owner;

    public SuggestionsConsumer(SuggestionsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onSuggestions(final List suggestions) {
        Loading loading = Loading.INSTANCE;
        switch (kind) {
        case 0: {
            kb1.h("p0", suggestions);
            // Example: with a current state of (_, null, [x]) and results r, the new state is
            // (Loading, ListUtils.firstN(r, 10), [x]).
            List historySuggestions = ListUtils.firstN(suggestions, 10);
            HistorySetStore state = owner.suggestionsState;
            SuggestionsState current = (SuggestionsState) sr0.E(state);
            List apiSuggestions = current.apiSuggestions;
            state.onNext(new SuggestionsState(loading, historySuggestions, apiSuggestions));
            return;
        }
        default: {
            kb1.h("p0", suggestions);
            HistorySetStore state = owner.suggestionsState;
            SuggestionsState current = (SuggestionsState) sr0.E(state);
            List apiSuggestions2 = ListUtils.firstN(suggestions, 10);
            List historySuggestions = current.historySuggestions;
            state.onNext(new SuggestionsState(loading, historySuggestions, apiSuggestions2));
            return;
        }
        }
    }

    /**
     * Both cases call onSuggestions, which does the branching on kind.
     */
    public final void accept(Object value) {
        switch (kind) {
        case 0:
            onSuggestions((List) value);
            return;
        default:
            onSuggestions((List) value);
            return;
        }
    }

}
