/*
 * Holds the suggestions for one query: a required status plus history and API lists, either of
 * which is null until fetched; fetchSuggestions requests a list when it finds it null. histories
 * and suggestions hold the same references as historySuggestions and apiSuggestions, so equality
 * and hashing use only the first three fields.
 */
package app.suggest.cache;

import com.google.android.gms.internal.ads.kb1;

import java.util.List;

public final class SuggestionsState {
    public final CacheStatus status;
    public final List historySuggestions;
    public final List apiSuggestions;
    /** The two lists under the names the presenter reads. */
    public final List histories;
    public final List suggestions;

    public SuggestionsState(CacheStatus status, List historySuggestions, List apiSuggestions) {
        kb1.h("status", status);
        this.status = status;
        this.historySuggestions = historySuggestions;
        this.apiSuggestions = apiSuggestions;
        this.histories = historySuggestions;
        this.suggestions = apiSuggestions;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuggestionsState)) return false;
        SuggestionsState that = (SuggestionsState) other;
        if (!kb1.b(this.status, that.status)) return false;
        if (!kb1.b(this.historySuggestions, that.historySuggestions)) return false;
        if (!kb1.b(this.apiSuggestions, that.apiSuggestions)) return false;
        return true;
    }

    public int hashCode() {
        // Folds status*961 + history*31 + api with int wraparound, and null lists add 0. (Empty,
        // null, null) hashes to Empty's hash times 961.
        int hash = status.hashCode() * 31;
        List historySuggestions = this.historySuggestions;
        hash = (hash + (historySuggestions == null ? 0 : historySuggestions.hashCode())) * 31;
        List apiSuggestions = this.apiSuggestions;
        hash += apiSuggestions != null ? apiSuggestions.hashCode() : 0;
        return hash;
    }

    public String toString() {
        return "Cache(status=" + this.status + ", historySuggestions=" + this.historySuggestions + ", apiSuggestions=" + this.apiSuggestions + ")";
    }
}
