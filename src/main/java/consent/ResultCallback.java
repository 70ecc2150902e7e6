package consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import app.ads.RequestState;
import app.search.AppConfig;
import consentinfo.ConsentInfoStore;
import dependencies.ActivityDependencies;
import app.flow3.ReadOnlyStateFlow;
import app.flow3.StateFlowImpl;
import flowsupport.Flows;
import app.settings.DebugSettings;
import tasks.SelectorRunnable;
import app.flow4.ValueFlow;

import java.util.concurrent.Executor;

public final class ResultCallback {
    public boolean shown;
    public final ConsentInfoStore consentStore;
    public final StateFlowImpl consentState;
    public final StateFlowImpl personalizationState;
    public final ReadOnlyStateFlow consentFlow;
    public final ValueFlow consentStateFlow;

    public ResultCallback(Context context, AppConfig appConfig, DebugSettings debugSettings, ConsentInfoStore consentStore) {
        kb1.h("context", context);
        kb1.h("debugDataModel", debugSettings);
        this.consentStore = consentStore;
        // A null initial value is held as the NULL marker.
        Object nullValue;
        this.consentState = new StateFlowImpl(nullValue = Flows.NULL);
        Boolean personalization = Boolean.FALSE;
        // Personalization always starts as FALSE.
        this.personalizationState = new StateFlowImpl(personalization != null ? personalization : nullValue);
        this.consentFlow = new ReadOnlyStateFlow(this.consentState);
        ReadOnlyStateFlow personalizationOptionFlow = new ReadOnlyStateFlow(this.personalizationState);
        this.consentStateFlow = sr0.k0(this.consentFlow);
        sr0.i0(personalizationOptionFlow);
    }

    public final void showConsentForm(Activity activity) {
        kb1.h("activity", activity);
        // At most one request per instance: this returns once consentState holds a value or a form
        // request has started.
        if (consentState.getValue() != null || shown) {
            return;
        }
        // Set before dispatch so a second call during the asynchronous load returns early; nothing
        // here resets it.
        shown = true;
        RequestState requestState = new RequestState();
        requestState.tagForUnderAge = false;
        requestState.appId = null;
        requestState.debugSettings = null;
        ConsentInfoStore store = consentStore;
        ConsentHolder consentHolder = new ConsentHolder(ResultCallback.this);
        ConsentHolder consentHolder2 = new ConsentHolder(ResultCallback.this);
        // updateRequested is written only while holding store.lock.
        synchronized (store.lock) {
            store.updateRequested = true;
        }
        // The request runs on the loader's executor, not on the calling thread.
        ActivityDependencies dependencies = store.loader;
        ((Executor) dependencies.executor).execute(new SelectorRunnable(dependencies, activity, requestState, consentHolder, consentHolder2, 3));
    }

}
