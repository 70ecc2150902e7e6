/*
 * Coroutine body that sends the user to this app's system details settings screen and then closes
 * the settings dialog. It builds the settings intent from the stored Context, starts it when ur0.x
 * accepts the intent and otherwise shows an ErrorState popup wrapping NoAppError, then dismisses.
 * invoke makes a fresh copy through create and runs invokeSuspend once with Unit, returning Unit.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import app.alert.ErrorState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.network.error.NoAppError;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import popup.PopupLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class OpenAppSettingsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppSettingsDialog fragment;
    public final Context context;

    public OpenAppSettingsJob(AppSettingsDialog appSettingsDialog, Context context, Continuation continuation) {
        super(2, continuation);
        this.fragment = appSettingsDialog;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenAppSettingsJob(fragment, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenAppSettingsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        AppSettingsDialog appSettingsDialog = fragment;
        FragmentManager fragmentManager = appSettingsDialog.getFragmentManager();
        Unit navigationEvent = Unit.INSTANCE;
        // A null fragment manager means the dialog is detached, and after saved state the closing
        // dismiss would throw; in either case the job does nothing at all.
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            Context context = this.context;
            kb1.h("context", context);
            Intent defaultIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The data URI is the package scheme plus this app's package name, which tells the
            // settings screen which app to show.
            defaultIntent.setData(Uri.parse("package:" + context.getPackageName()));
            // NEW_TASK lets the screen start outside the current task, and CLEAR_TOP closes any
            // activities above an existing instance of it.
            defaultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (ur0.x(context, defaultIntent)) {
                appSettingsDialog.startActivity(defaultIntent);
            } else {
                FragmentManager parentFragmentManager = appSettingsDialog.getParentFragmentManager();
                kb1.g("getParentFragmentManager(...)", parentFragmentManager);
                // Shown in the parent manager, as this dialog is dismissed right after.
                PopupLauncher.show(parentFragmentManager, new ErrorState(5, new NoAppError()));
            }
            // Dismissal follows both outcomes, so the dialog closes whether the settings screen
            // started or the error popup was shown.
            appSettingsDialog.dismiss();
            ec1.e(appSettingsDialog).executePendingTransactions();
        }
        return navigationEvent;
    }
}
