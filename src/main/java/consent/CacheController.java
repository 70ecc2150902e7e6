/*
 * Keeps the current search parameters, the saved filter paired with the download directory, as a
 * state flow that screens observe through cacheFlow or current. The constructor takes one snapshot
 * of both preferences, and later preference changes reach observers only when reload is called.
 */
package consent;

import com.google.android.gms.internal.ads.sr0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.imagesearch.SearchFilter;
import app.imagesearch.SearchParam;
import app.settings.FilterPrefs;
import app.settings.SettingsPrefs;
import app.flow4.ValueFlow;

import java.io.File;

public final class CacheController {
    public final SettingsPrefs settings;
    public final FilterPrefs loader;
    public final MutableStateFlow cacheState;
    /** cacheState under the name the screen models read. */
    public final MutableStateFlow current;
    public final ValueFlow cacheFlow;


    public CacheController(SettingsPrefs settings, FilterPrefs loader) {
        this.settings = settings;
        this.loader = loader;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(
                new SearchParam((SearchFilter) loader.filterState.getValue(), (File) settings.downloadDirectory.getValue()));
        cacheState = state;
        current = state;
        cacheFlow = sr0.i0(FlowKt.asStateFlow(state));

    }

    /**
     * Rebuilds the pair from the latest filter and directory values and replaces the state value,
     * so anything collecting the flow sees the new parameters.
     */
    public final void reload() {
        MutableStateFlow state = cacheState;
        SearchParam search = new SearchParam((SearchFilter) loader.filterState.getValue(), (File) settings.downloadDirectory.getValue());
        state.setValue(search);
    }

}
