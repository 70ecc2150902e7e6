/*
 * Coroutine body, bound to one DrawerActivity, that shows the consent screen by passing the
 * activity's support fragment manager to CompanionHelper.showConsent. invoke makes a fresh copy
 * through create for the given continuation and runs invokeSuspend on it at once. The body never
 * suspends and always completes with Unit, whether or not anything was shown.
 */
package app.activity.task;

import helper.CompanionHelper;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.viewer.ConsentFragment;

import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.DrawerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DrawerPopBackStack extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DrawerActivity drawerActivity;

    public DrawerPopBackStack(final DrawerActivity drawerActivity, final Continuation completion) {
        super(2, completion);
        this.drawerActivity = drawerActivity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new DrawerPopBackStack(
                this.drawerActivity, completion);
    }

    @Override
    public final Object invoke(
            final Object p1, final Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException; create then ignores the scope and keeps only the activity.
        return ((DrawerPopBackStack) create(
                (CoroutineScope) p1, (Continuation) p2)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kb1.p(obj);
        // Once the fragment manager has saved its state, fragment transactions can no longer be
        // committed normally, so the body returns early and shows nothing.
        if (this.drawerActivity.getSupportFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        final int consentId = ConsentFragment.ID;
        CompanionHelper.showConsent(this.drawerActivity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }

}
