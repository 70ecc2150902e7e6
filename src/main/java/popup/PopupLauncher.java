/*
 * The public entry points unwrap down to an alert: an ErrorState through its state, an AlertHolder
 * through its alert. The private showAlert then picks the title and, for DialogAlert and
 * MessageAlert, the message by the alert's runtime type, and every dialog gets
 * EmptyResult.instance and the platform's OK string.
 */
package popup;

import androidx.fragment.app.FragmentManager;

import app.alert.AlertHolder;
import app.alert.DialogAlert;
import app.alert.ErrorState;
import app.alert.MessageAlert;
import app.alert.PermissionAlert;
import app.alert.TitleAlert;
import app.dialog.EmptyResult;
import dynamite.DialogLauncher;

/**
 * Shows a failure's alert in a message dialog: a title, or a title and a message, with an OK
 * button. A failure whose alert is none shows nothing.
 */
public final class PopupLauncher {
    private PopupLauncher() {
    }

    public static void show(FragmentManager fragmentManager, ErrorState error) {
        showAlert(fragmentManager, error.state);
    }

    public static void show(FragmentManager fragmentManager, AlertHolder holder) {
        showAlert(fragmentManager, holder);
    }

    public static void showAlert(FragmentManager fragmentManager, AlertHolder holder) {
        showAlert(fragmentManager, holder.alert);
    }

    private static void showAlert(FragmentManager fragmentManager, Object alert) {
        // An alert matching none of the four types, null included, falls through every branch and
        // nothing is opened.
        if (alert instanceof TitleAlert) {
            // Title-only alerts pass null as the message, so the dialog gets no message.
            open(fragmentManager, ((TitleAlert) alert).titleResId, null);
        } else if (alert instanceof DialogAlert) {
            open(fragmentManager, ((DialogAlert) alert).titleResId, ((DialogAlert) alert).messageResId);
        } else if (alert instanceof PermissionAlert) {
            open(fragmentManager, ((PermissionAlert) alert).titleResId, null);
        } else if (alert instanceof MessageAlert) {
            open(fragmentManager, ((MessageAlert) alert).titleResId, ((MessageAlert) alert).messageResId);
        }
    }

    private static void open(FragmentManager fragmentManager, int titleResId, Integer messageResId) {
        // android.R.string.ok is the framework's own string resource, so the button label follows
        // the device language.
        DialogLauncher.e(fragmentManager, EmptyResult.instance, titleResId, messageResId, android.R.string.ok, null, null, 0);
    }
}
