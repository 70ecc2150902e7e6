/*
 * Holds an int mode that selects what get() returns and how toString() labels an instance. Its
 * static helpers each show one dialog under the shared tag "fragment_tag_dialog". Each helper
 * first returns early if a fragment with that tag is already attached. After calling show it runs
 * executePendingTransactions, so the next helper call's tag check already sees the new dialog. The
 * message helper also takes a bit mask that can null out chosen arguments before the dialog
 * arguments are built.
 */
package dynamite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.ur0;

import app.dialog.AlertMessageDialog;
import app.dialog.ImageLoadingDialog;
import app.dialog.RateAppDialog;
import app.dialog.ResultBase;
import dialog.TitleDialog;
import dispatch.Action;
import dispatch.Dispatcher;
import dispatch.Dispatchers;
import dispatch.Worker;
import functional.Task;
import app.imagesearch.ImageSource;
import androidx.appcompat.app.AppCompatActivity;

public final class DialogLauncher implements Action, Task {
    /**
     * Read by get() and toString(); only modes 3, 4 and 7 get their own branches there, and every
     * other value takes the defaults.
     */
    public int mode;

    public DialogLauncher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        // Mode 3 builds a new Worker on every call, mode 4 returns the shared Dispatchers.handler,
        // and any other mode returns the shared Dispatchers.dispatcher.
        switch (mode) {
            case 3:
                return new Worker();
            case 4:
                Handler handler = Dispatchers.handler;
                sr0.G0(handler);
                return handler;
            default:
                Dispatcher dispatcher = Dispatchers.dispatcher;
                sr0.G0(dispatcher);
                return dispatcher;
        }
    }

    @Override
    public final String toString() {
        // Only mode 7 gets the fixed label; for example mode 3 falls through to Object's
        // class-and-hash string.
        switch (mode) {
            case 7:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    /**
     * Does nothing in every mode.
     */
    @Override
    public final void run() {
    }

    public static void a(FragmentManager fragmentManager, int i) {
        // A second call while a dialog under this tag is still attached shows nothing and reports
        // nothing to the caller.
        if (fragmentManager.findFragmentByTag("fragment_tag_dialog") != null) {
            return;
        }
        TitleDialog titleDialog = new TitleDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("arg_title_res_id", i);
        titleDialog.setArguments(bundle);
        titleDialog.show(fragmentManager, "fragment_tag_dialog");
        // show() only schedules the transaction, so without this flush two quick calls could both
        // pass the tag check above.
        fragmentManager.executePendingTransactions();
    }

    public static void c(FragmentManager fragmentManager, int i, ImageSource imageSource) {
        kb1.h("imageObject", imageSource);
        if (fragmentManager.findFragmentByTag("fragment_tag_dialog") != null) {
            return;
        }
        ImageLoadingDialog imageLoadingDialog = new ImageLoadingDialog();
        Bundle bundle = new Bundle();
        // The caller's request code travels with the image in the dialog arguments.
        bundle.putInt("arg_request_code", i);
        bundle.putParcelable("arg_image_object", imageSource);
        imageLoadingDialog.setArguments(bundle);
        imageLoadingDialog.show(fragmentManager, "fragment_tag_dialog");
        fragmentManager.executePendingTransactions();
    }

    /** d under the name the main and drawer screens call to ask for a rating. */
    public static void show(FragmentManager fragmentManager, AppCompatActivity activity) {
        d(fragmentManager, activity);
    }

    public static void d(FragmentManager fragmentManager, AppCompatActivity activity) {
        kb1.h("context", activity);
        if (fragmentManager.findFragmentByTag("fragment_tag_dialog") != null) {
            return;
        }
        // The dialog appears only if ur0.x accepts this store view intent for the activity;
        // otherwise the method returns without showing anything.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        intent.setPackage("com.android.vending");
        if (!ur0.x(activity, intent)) {
            return;
        }
        // Unlike the other helpers, the rating dialog is given no arguments.
        RateAppDialog rateAppDialog = new RateAppDialog();
        rateAppDialog.show(fragmentManager, "fragment_tag_dialog");
        fragmentManager.executePendingTransactions();
    }

    /** e under the name the confirm jobs call. */
    public static void showMessage(FragmentManager fragmentManager, ResultBase resultBase, Integer num, Integer num2, Integer num3, Integer num4, Bundle bundle, int i) {
        e(fragmentManager, resultBase, num, num2, num3, num4, bundle, i);
    }

    /** e under the name the settings and download location confirmations call. */
    public static void showOptionsDialog(FragmentManager fragmentManager, ResultBase resultBase, Integer num, Integer num2, Integer num3, Integer num4, Bundle bundle, int i) {
        e(fragmentManager, resultBase, num, num2, num3, num4, bundle, i);
    }

    // Set bits in the mask leave the matching arguments at their null defaults.
    public static void e(FragmentManager fragmentManager, ResultBase resultBase, Integer num, Integer num2, Integer num3, Integer num4, Bundle bundle, int i) {
        int defaultValue;
        // Bit 8 drops the title, 16 the message, 32 the positive button, 64 the negative button
        // and 128 the options bundle; for example i = 24 keeps only the two button ids and the
        // options.
        if ((i & 8) != 0) {
            defaultValue = AlertMessageDialog.DEFAULT_VALUE;
            num = null;
        } else {
            defaultValue = AlertMessageDialog.DEFAULT_VALUE;
        }
        if ((i & 16) != 0) {
            num2 = null;
        }
        if ((i & 32) != 0) {
            num3 = null;
        }
        if ((i & 64) != 0) {
            num4 = null;
        }
        if ((i & 128) != 0) {
            bundle = null;
        }
        // The mask is applied before this check, so an early return here discards the arguments
        // either way.
        if (fragmentManager.findFragmentByTag("fragment_tag_dialog") != null) {
            return;
        }
        AlertMessageDialog alertMessageDialog = new AlertMessageDialog();
        Bundle bundle2 = new Bundle();
        // The listener type is stored whatever its value, unlike the ids below.
        bundle2.putParcelable("arg_listener_type", resultBase);
        // An id is written only when non-null, so the dialog finds the key absent rather than a
        // zero value.
        if (num != null) {
            bundle2.putInt("arg_title_res_id", num.intValue());
        }
        if (num2 != null) {
            bundle2.putInt("arg_message_res_id", num2.intValue());
        }
        if (num3 != null) {
            bundle2.putInt("arg_positive_button_res_id", num3.intValue());
        }
        if (num4 != null) {
            bundle2.putInt("arg_negative_button_res_id", num4.intValue());
        }
        // The options bundle is stored even when it is null.
        bundle2.putBundle("arg_options", bundle);
        alertMessageDialog.setArguments(bundle2);
        alertMessageDialog.show(fragmentManager, "fragment_tag_dialog");
        fragmentManager.executePendingTransactions();
    }

    /**
     * The second argument is ignored. Values 12 to 25 and 27 to 29 become the mode unchanged, and
     * anything else becomes 11; for example (26, 0) and (3, 0) both give mode 11.
     */
    public DialogLauncher(int i, int i2) {
        switch (i) {
            case 12:
                this.mode = 12;
                return;
            case 13:
                this.mode = 13;
                return;
            case 14:
                this.mode = 14;
                return;
            case 15:
                this.mode = 15;
                return;
            case 16:
                this.mode = 16;
                return;
            case 17:
                this.mode = 17;
                return;
            case 18:
                this.mode = 18;
                return;
            case 19:
                this.mode = 19;
                return;
            case 20:
                this.mode = 20;
                return;
            case 21:
                this.mode = 21;
                return;
            case 22:
                this.mode = 22;
                return;
            case 23:
                this.mode = 23;
                return;
            case 24:
                this.mode = 24;
                return;
            case 25:
                this.mode = 25;
                return;
            case 27:
                this.mode = 27;
                return;
            case 28:
                this.mode = 28;
                return;
            case 29:
                this.mode = 29;
                return;
            default:
                this.mode = 11;
                return;
        }
    }
}
