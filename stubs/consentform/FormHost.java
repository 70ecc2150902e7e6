/*
 * Stand-in for the consent form's host under its shrunk name: the activity that shows the form.
 */
package consentform;

import android.app.Activity;

public final class FormHost {
    public Activity activity;
}
