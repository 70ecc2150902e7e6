package app.activity.task;

import helper.CompanionHelper;

import com.google.android.gms.internal.ads.kb1;

import continuation.Continuation;

import scope.CoroutineOwner;

import app.viewer.ConsentFragment;

import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.DrawerActivity;

import event.NavigationEvent;

import function.TwoArgFunction;

import suspend.SuspendLambda;

/**
 * Coroutine body that shows the consent screen from the drawer unless the fragment manager reports
 * it cannot act now.
 */
public final class DrawerPopBackStack extends SuspendLambda implements TwoArgFunction {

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
        // The coroutine is rebuilt around the given continuation before running; the scope
        // argument is not used.
        return ((DrawerPopBackStack) create(
                (CoroutineOwner) p1, (Continuation) p2)
        ).invokeSuspend(NavigationEvent.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kb1.p(obj);
        // When this check is true, nothing is shown and the task ends early, so no fragment
        // transaction runs in that state.
        if (this.drawerActivity.mFragments.getSupportFragmentManager().M()) {
            return NavigationEvent.INSTANCE;
        }
        final int consentId = ConsentFragment.ID;
        CompanionHelper.showConsent(this.drawerActivity.mFragments.getSupportFragmentManager());
        return NavigationEvent.INSTANCE;
    }

}
