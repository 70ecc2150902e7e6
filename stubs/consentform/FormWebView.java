/*
 * Stand-in for the consent form's web view under its shrunk name: the stand-in loads no page, so
 * events for it go nowhere.
 */
package consentform;

import android.content.Context;
import android.webkit.WebView;

public final class FormWebView extends WebView {
    public FormWebView(Context context) {
        super(context);
    }

    public void dispatchEvent(String name, String argument) {
    }
}
