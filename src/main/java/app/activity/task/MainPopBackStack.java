/*
 * Coroutine body, bound to one MainActivity, that shows the consent screen by passing the
 * activity's support fragment manager to CompanionHelper.showConsent. invoke produces a fresh copy
 * via create and runs invokeSuspend on it immediately. The body does not suspend and returns Unit
 * in every case.
 */
package app.activity.task;

import helper.CompanionHelper;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.viewer.ConsentFragment;

import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainPopBackStack extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity mainActivity;

    public MainPopBackStack(final MainActivity mainActivity, final Continuation completion) {
        super(2, completion);
        this.mainActivity = mainActivity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new MainPopBackStack(
                this.mainActivity, completion);
    }

    @Override
    public final Object invoke(
            final Object p1, final Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation or the casts fail with
        // ClassCastException; the scope is not kept by create.
        return ((MainPopBackStack) create(
                (CoroutineScope) p1, (Continuation) p2)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kb1.p(obj);
        // After the fragment manager has saved its state, new fragment transactions cannot be
        // committed normally, so the consent screen is not shown.
        if (this.mainActivity.getSupportFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        final int consentId = ConsentFragment.ID;
        CompanionHelper.showConsent(this.mainActivity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }

}
