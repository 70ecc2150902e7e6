package consent;

import com.google.android.gms.internal.ads.sr0;

import app.flow3.ReadOnlyStateFlow;
import app.flow3.StateFlowImpl;
import app.imagesearch.SearchFilter;
import app.imagesearch.SearchParam;
import app.settings.FilterPrefs;
import app.settings.SettingsPrefs;
import app.flow4.ValueFlow;

import java.io.File;

public final class CacheController {
    public final SettingsPrefs settings;
    public final FilterPrefs loader;
    public final StateFlowImpl cacheState;
    public final ValueFlow cacheFlow;


    public CacheController(SettingsPrefs settings, FilterPrefs loader) {
        this.settings = settings;
        this.loader = loader;
        // Snapshot of the current filter and download directory; it does not follow later changes
        // on its own.
        StateFlowImpl state = new StateFlowImpl(
                new SearchParam((SearchFilter) loader.filterState.mode.getValue(), (File) settings.downloadDirectory.getValue()));
        cacheState = state;
        cacheFlow = sr0.i0(new ReadOnlyStateFlow(state));

    }

    /**
     * Re-reads both sources; callers must invoke this after either one changes for cacheFlow to
     * see it.
     */
    public final void reload() {
        StateFlowImpl state = cacheState;
        SearchParam search = new SearchParam((SearchFilter) loader.filterState.mode.getValue(), (File) settings.downloadDirectory.getValue());
        state.setValue(search);
    }

}
