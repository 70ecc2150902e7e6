/*
 * Coroutine body, bound to a MainActivity and one SettingsPage, that opens another screen from the
 * main activity. It builds an Intent from the page with CompanionHelper.createIntent and passes
 * it, together with the support fragment manager and a new ActivityTarget(0), to
 * CompanionHelper.launchIntent. invoke creates a fresh copy through create and runs it
 * immediately. No step suspends, and the result is always Unit.
 */
package app.activity.task;

import android.content.Intent;

import helper.CompanionHelper;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.SimpleActivity;

import app.imagesearch.SettingsPage;

import app.viewer.ActivityTarget;
import app.viewer.IntentResultFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainStartSimpleActivity extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Copied into every instance made by create and read only when building the Intent, so all
     * runs of one task target the same page.
     */
    public final SettingsPage intentItem;

    public final MainActivity mainActivity;

    public MainStartSimpleActivity(
            final MainActivity mainActivity, final SettingsPage intentItem, final Continuation completion) {
        super(2, completion);
        this.mainActivity = mainActivity;
        this.intentItem = intentItem;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new MainStartSimpleActivity(
                this.mainActivity, this.intentItem, completion);
    }

    @Override
    public final Object invoke(
            final Object p1, final Object p2) {
        // create keeps both fields, so the instance run by invoke has the same activity and page
        // as this one.
        return ((MainStartSimpleActivity) create(
                (CoroutineScope) p1, (Continuation) p2)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kb1.p(obj);
        // Because the launch uses the fragment manager, nothing happens, not even Intent creation,
        // once that manager has saved its state.
        if (this.mainActivity.getSupportFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        final int activityId = SimpleActivity.ID;
        final Intent intent = CompanionHelper.createIntent(this.mainActivity, this.intentItem);
        final int fragmentId = IntentResultFragment.ID;
        // A new ActivityTarget is built for each call; only the Intent depends on which page this
        // task was created with.
        CompanionHelper.launchIntent(
                this.mainActivity.getSupportFragmentManager(),
                new ActivityTarget(0),
                intent);
        return Unit.INSTANCE;
    }

}
