package consent;

import store.HistorySetStore;

public final class TextState {
    /**
     * valueFlow is the same store instance as value, starting at an empty string.
     */
    public final HistorySetStore value = HistorySetStore.of("");
    public final HistorySetStore valueFlow = value;
}
