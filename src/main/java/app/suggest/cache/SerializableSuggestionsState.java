/*
 * Serializable form of SuggestionsState, keeping the history and API suggestion lists as
 * ArrayLists. SuggestionsViewModel reads it from its Bundle under "state_suggestions" and rebuilds
 * a SuggestionsState with the same status and lists. A null list is restored as null, so
 * fetchSuggestions requests it again.
 */
package app.suggest.cache;

import com.google.android.gms.internal.ads.kb1;

import java.io.Serializable;
import java.util.ArrayList;

public final class SerializableSuggestionsState implements Serializable {
    public final CacheStatus status;
    public final ArrayList historySuggestions;
    public final ArrayList apiSuggestions;

    public SerializableSuggestionsState(CacheStatus status, ArrayList historySuggestions, ArrayList apiSuggestions) {
        kb1.h("status", status);
        this.status = status;
        this.historySuggestions = historySuggestions;
        this.apiSuggestions = apiSuggestions;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SerializableSuggestionsState)) return false;
        SerializableSuggestionsState that = (SerializableSuggestionsState) other;
        if (!kb1.b(this.status, that.status)) return false;
        if (!kb1.b(this.historySuggestions, that.historySuggestions)) return false;
        if (!kb1.b(this.apiSuggestions, that.apiSuggestions)) return false;
        return true;
    }

    public int hashCode() {
        // Folds status*961 + history*31 + api with int wraparound, a null list adding 0, the same
        // scheme SuggestionsState uses.
        int hash = status.hashCode() * 31;
        ArrayList historySuggestions = this.historySuggestions;
        hash = (hash + (historySuggestions == null ? 0 : historySuggestions.hashCode())) * 31;
        ArrayList apiSuggestions = this.apiSuggestions;
        hash += apiSuggestions != null ? apiSuggestions.hashCode() : 0;
        return hash;
    }

    public String toString() {
        // The printed label is SerializableCache, not this class's name.
        return "SerializableCache(status=" + this.status + ", historySuggestions=" + this.historySuggestions + ", apiSuggestions=" + this.apiSuggestions + ")";
    }
}
