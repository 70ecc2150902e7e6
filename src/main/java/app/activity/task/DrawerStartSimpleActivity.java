/*
 * Coroutine body, bound to a DrawerActivity and one SettingsPage, that starts another screen from
 * the drawer. It turns the page into an Intent with CompanionHelper.createIntent and hands that
 * Intent, the activity's support fragment manager and a new ActivityTarget(0) to
 * CompanionHelper.launchIntent. invoke creates a fresh copy through create and runs it straight
 * away. Nothing suspends, and the result is always Unit.
 */
package app.activity.task;

import android.content.Intent;

import helper.CompanionHelper;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.DrawerActivity;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.SimpleActivity;

import app.imagesearch.SettingsPage;

import app.viewer.ActivityTarget;
import app.viewer.IntentResultFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DrawerStartSimpleActivity extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passed unchanged both to each copy made by create and to createIntent, so every run for this
     * task builds its Intent from the same page.
     */
    public final SettingsPage intentItem;

    public final DrawerActivity drawerActivity;

    public DrawerStartSimpleActivity(
            final DrawerActivity drawerActivity, final SettingsPage intentItem, final Continuation completion) {
        super(2, completion);
        this.drawerActivity = drawerActivity;
        this.intentItem = intentItem;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new DrawerStartSimpleActivity(
                this.drawerActivity, this.intentItem, completion);
    }

    @Override
    public final Object invoke(
            final Object p1, final Object p2) {
        // create copies both the activity and the page, so a run started through invoke behaves
        // exactly like the original instance.
        return ((DrawerStartSimpleActivity) create(
                (CoroutineScope) p1, (Continuation) p2)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kb1.p(obj);
        // The launch goes through the fragment manager, so it is skipped entirely once that
        // manager has saved its state; no Intent is built in that case.
        if (this.drawerActivity.getSupportFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        final int activityId = SimpleActivity.ID;
        final Intent intent = CompanionHelper.createIntent(this.drawerActivity, this.intentItem);
        final int fragmentId = IntentResultFragment.ID;
        // A new ActivityTarget is created for each launch, and the Intent from the line above is
        // the only input that depends on intentItem.
        CompanionHelper.launchIntent(
                this.drawerActivity.getSupportFragmentManager(),
                new ActivityTarget(0),
                intent);
        return Unit.INSTANCE;
    }

}
