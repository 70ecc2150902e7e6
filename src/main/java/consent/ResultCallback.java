/*
 * Tracks the user's ad-consent state as a state flow that starts out null and is exposed to
 * readers as consentStateFlow and state. showConsentForm sets the shown flag, marks an update as
 * requested under the consent store's lock, and posts a SelectorRunnable to the store's executor.
 * That runnable is given two ConsentHolder callbacks, which later set the state to UNSPECIFIED
 * when consent is required and to PERSONALIZED otherwise.
 */
package consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import app.ads.RequestState;
import app.search.AppConfig;
import com.google.android.ump.ConsentInformation;
import dependencies.ActivityDependencies;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.settings.DebugSettings;
import tasks.SelectorRunnable;
import app.flow4.ValueFlow;

import java.util.concurrent.Executor;

public final class ResultCallback {
    /**
     * Set by the first showConsentForm call, so the request is made at most once per instance even
     * while the state is still null.
     */
    public boolean shown;
    public final ConsentInformation consentStore;
    public final MutableStateFlow consentState;
    public final MutableStateFlow personalizationState;
    public final StateFlow consentFlow;
    public final ValueFlow consentStateFlow;
    /** consentStateFlow under the name the drawer's model reads. */
    public final ValueFlow state;

    public ResultCallback(Context context, AppConfig appConfig, DebugSettings debugSettings, ConsentInformation consentStore) {
        kb1.h("context", context);
        kb1.h("debugDataModel", debugSettings);
        this.consentStore = consentStore;
        // The consent state starts empty (null).
        Object nullValue;
        this.consentState = StateFlowKt.MutableStateFlow(nullValue = null);
        Boolean personalization = Boolean.FALSE;
        this.personalizationState = StateFlowKt.MutableStateFlow(personalization != null ? personalization : nullValue);
        this.consentFlow = FlowKt.asStateFlow(this.consentState);
        StateFlow personalizationOptionFlow = FlowKt.asStateFlow(this.personalizationState);
        this.consentStateFlow = sr0.k0(this.consentFlow);
        this.state = this.consentStateFlow;
        sr0.i0(personalizationOptionFlow);
    }

    public final void showConsentForm(Activity activity) {
        kb1.h("activity", activity);
        // Returns early if a result is already known or a request has been started.
        if (consentState.getValue() != null || shown) {
            return;
        }
        shown = true;
        RequestState requestState = new RequestState();
        requestState.tagForUnderAge = false;
        requestState.appId = null;
        requestState.debugSettings = null;
        ConsentInformation store = consentStore;
        ConsentHolder consentHolder = new ConsentHolder(ResultCallback.this);
        ConsentHolder consentHolder2 = new ConsentHolder(ResultCallback.this);
        // The update-requested flag is set while holding the store's lock, because the posted
        // runnable runs on the store's executor.
        synchronized (store.lock) {
            store.updateRequested = true;
        }
        ActivityDependencies dependencies = store.loader;
        ((Executor) dependencies.executor).execute(new SelectorRunnable(dependencies, activity, requestState, consentHolder, consentHolder2, 3));
    }

}
