/*
 * Coroutine body, bound to one MainActivity, that opens a dialog by handing the activity's support
 * fragment manager and the activity to DialogLauncher.show. invoke builds a new instance through
 * create and runs invokeSuspend on it right away. The body never suspends and always ends with
 * Unit.
 */
package app.activity.task;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity;

import app.dialog.RateAppDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import dynamite.DialogLauncher;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainShowDefault extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity mainActivity;

    public MainShowDefault(final MainActivity mainActivity, final Continuation completion) {
        super(2, completion);
        this.mainActivity = mainActivity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new MainShowDefault(
                this.mainActivity, completion);
    }

    @Override
    public final Object invoke(
            final Object p1, final Object p2) {
        // Both arguments are cast before create runs, so a wrong argument type throws
        // ClassCastException and the body never starts.
        return ((MainShowDefault) create(
                (CoroutineScope) p1, (Continuation) p2)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kb1.p(obj);
        // Skips the dialog once the fragment manager has saved its state, since fragment
        // transactions can no longer be committed normally.
        if (this.mainActivity.getSupportFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        final int dialogId = RateAppDialog.ID;
        DialogLauncher.show(
                this.mainActivity.getSupportFragmentManager(), this.mainActivity);
        return Unit.INSTANCE;
    }

}
