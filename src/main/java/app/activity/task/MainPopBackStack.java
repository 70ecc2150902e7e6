package app.activity.task;

import helper.CompanionHelper;

import com.google.android.gms.internal.ads.kb1;

import continuation.Continuation;

import scope.CoroutineOwner;

import app.viewer.ConsentFragment;

import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity;

import event.NavigationEvent;

import function.TwoArgFunction;

import suspend.SuspendLambda;

/**
 * Main-activity counterpart of the drawer consent task, with the same guard.
 */
public final class MainPopBackStack extends SuspendLambda implements TwoArgFunction {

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
        return ((MainPopBackStack) create(
                (CoroutineOwner) p1, (Continuation) p2)
        ).invokeSuspend(NavigationEvent.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kb1.p(obj);
        // Skips showing consent when the fragment manager reports true here.
        if (this.mainActivity.mFragments.getSupportFragmentManager().M()) {
            return NavigationEvent.INSTANCE;
        }
        final int consentId = ConsentFragment.ID;
        CompanionHelper.showConsent(this.mainActivity.mFragments.getSupportFragmentManager());
        return NavigationEvent.INSTANCE;
    }

}
