/*
 * Coroutine body, bound to one DrawerActivity, that opens a dialog by passing the activity's
 * support fragment manager and the activity itself to DialogLauncher.show. invoke builds a new
 * instance through create for the given continuation and runs invokeSuspend on it directly. The
 * body never suspends and returns Unit whether the dialog was shown or skipped.
 */
package app.activity.task;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.DrawerActivity;

import app.dialog.RateAppDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import dynamite.DialogLauncher;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DrawerShowDefault extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DrawerActivity drawerActivity;

    public DrawerShowDefault(final DrawerActivity drawerActivity, final Continuation completion) {
        super(2, completion);
        this.drawerActivity = drawerActivity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new DrawerShowDefault(
                this.drawerActivity, completion);
    }

    @Override
    public final Object invoke(
            final Object p1, final Object p2) {
        // The casts require p1 to be a CoroutineScope and p2 a Continuation; any other type throws
        // ClassCastException before the body runs.
        return ((DrawerShowDefault) create(
                (CoroutineScope) p1, (Continuation) p2)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kb1.p(obj);
        // A fragment manager that has saved its state cannot take new fragment transactions
        // normally, so no dialog is launched in that case.
        if (this.drawerActivity.getSupportFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        final int dialogId = RateAppDialog.ID;
        DialogLauncher.show(
                this.drawerActivity.getSupportFragmentManager(), this.drawerActivity);
        return Unit.INSTANCE;
    }

}
