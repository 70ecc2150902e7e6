package app.prefs;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.di2.ComponentFactory;

/**
 * The keys of the preferences a factory keeps (its component), as they change. The flow holds this
 * listener, so it stays registered while the flow is in use.
 */
public final class PreferenceChangeCollector implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final SharedPreferences prefs;
    private final MutableSharedFlow<Object> keys = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);

    public PreferenceChangeCollector(ComponentFactory owner) {
        this.prefs = (SharedPreferences) owner.component;
    }

    public Flow changes() {
        prefs.registerOnSharedPreferenceChangeListener(this);
        return new Flow<Object>() {
            @Override
            public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
                return keys.collect(collector, continuation);
            }
        };
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        keys.tryEmit(key);
    }
}
