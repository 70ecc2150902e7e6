/*
 * Stand-in for the consent SDK's loaded consent form under the shrunk name the app's form listener
 * receives (the consent service is not rebuilt here, and the stand-in never loads one): the state
 * the listener reads and sets when it shows the form.
 */
package adevents;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.ump.ConsentForm;

import consentform.FormHost;
import consentform.FormWebView;

public final class AdEvent implements ConsentForm {
    public final AtomicBoolean shown = new AtomicBoolean();
    public boolean loadingPrivacyOptions;
    public Application application;
    public final AtomicReference<Object> lifecycleCallbacks = new AtomicReference<>();
    public final FormHost host = new FormHost();
    public FormWebView webView;
    public final AtomicReference<Object> dismissListener = new AtomicReference<>();
    public Dialog dialog;
}
