/*
 * Handles the two outcomes of loading a consent form for a ConsentFragment. onResult marks the
 * owner as ConsentNotRequired and relaunches its consent flow. onEvent stores the loaded form and
 * shows it only when the fragment is at least RESUMED and the consent state is still UNSPECIFIED.
 * In that case the form's web view goes into a full-screen, translucent, non-cancelable Dialog
 * that must be created on the main thread, and a ConsentUpdater handles both failures and
 * dismissal. When the fragment is not resumed, or the state is already set, the owner falls back
 * to ConsentUnknown and relaunches the flow.
 */
package app.viewer;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.ads.EventCallback;
import app.ads.ResultCallback;
import app.ui2.MultiAdapter;
import app.ui2.Registry;

import com.google.android.gms.internal.ads.ho0;
import com.google.android.gms.internal.ads.kb1;

import consentform.ConsentFormError;
import adevents.AdEvent;
import consentform.FormLifecycleCallbacks;
import consentform.MainThread;

import consent.CropMode;

public final class ConsentListener implements EventCallback, ResultCallback {
    public final ConsentFragment owner;

    public ConsentListener(ConsentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(ho0 error) {
        int companion = ConsentFragment.ID;
        ConsentFragment owner = this.owner;
        kb1.h("this$0", owner);
        MultiAdapter registry = Registry.instance;
        Object[] args = new Object[0];
        registry.getClass();
        Registry.dispatchArgs(args);
        // The result is set before launchConsentFlow so that the relaunched flow sees the new
        // value.
        owner.consentResult = ConsentNotRequired.INSTANCE;
        owner.launchConsentFlow();
    }

    @Override
    public final void onEvent(AdEvent loadedForm) {
        int companion = ConsentFragment.ID;
        ConsentFragment owner = this.owner;
        kb1.h("this$0", owner);
        // The form is stored before any check, so the owner keeps it even on the paths that do not
        // show it now.
        owner.consentForm = loadedForm;
        if (owner.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            consent.ResultCallback consentStateModel = owner.consentStateModel;
            if (consentStateModel == null) {
                kb1.q("consentStateModel");
                throw null;
            }
            // Any other consent state skips the inner block and falls through to the
            // ConsentUnknown fallback below.
            if (consentStateModel.consentState.getValue() == CropMode.UNSPECIFIED) {
                AdEvent form = (AdEvent) owner.consentForm;
                // When the stored form is null, the handler returns without setting a result or
                // relaunching the flow.
                if (form != null) {
                    FragmentActivity hostActivity = owner.hostActivity;
                    if (hostActivity == null) {
                        kb1.q("activity");
                        throw null;
                    }
                    ConsentUpdater updater = new ConsentUpdater(owner);
                    Handler handler = MainThread.handler;
                    // The Dialog and window calls below require the main looper, so any other
                    // thread is rejected with an exception.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }
                    // the form may only be shown once
                    if (!form.shown.compareAndSet(false, true)) {
                        // Because the condition is negated, a form that is not loading privacy
                        // options gets the "only once" message, and one that is loading gets the
                        // "try again later" message. The updater then applies the consent status
                        // so the owner can continue.
                        new ConsentFormError(true != form.loadingPrivacyOptions ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.", 3).asFormError();
                        updater.applyConsentStatus();
                        return;
                    }
                    // Lifecycle callbacks are registered on the application and the host activity
                    // is recorded on the form before the dialog exists.
                    FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(form, hostActivity);
                    form.application.registerActivityLifecycleCallbacks(callbacks);
                    form.lifecycleCallbacks.set(callbacks);
                    form.host.activity = hostActivity;
                    // Setting the dialog non-cancelable means the back key cannot close it; only
                    // the form itself can end it.
                    Dialog dialog = new Dialog(hostActivity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(form.webView);
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    if (window == null) {
                        new ConsentFormError("Activity with null windows is passed in.", 3).asFormError();
                        updater.applyConsentStatus();
                        return;
                    }
                    // -1 fills both dimensions, and ColorDrawable(0) gives a fully transparent
                    // background behind the web view.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(16777216, 16777216);
                    // The same ConsentUpdater that the error paths use is registered for
                    // dismissal, so every exit reaches applyConsentStatus.
                    form.dismissListener.set(updater);
                    dialog.show();
                    form.dialog = dialog;
                    // The web view is told the message was presented only after show() succeeds
                    // and the dialog is stored.
                    form.webView.dispatchEvent("UMP_messagePresented", "");
                    return;
                }
                return;
            }
        }
        // This point is reached when the fragment is below RESUMED or when the consent state is no
        // longer UNSPECIFIED.
        owner.consentResult = ConsentUnknown.INSTANCE;
        owner.launchConsentFlow();
    }
}
