/*
 * Coroutine body for a settings action that opens a fixed web page in another app. After checking
 * that the child fragment manager has not saved its state, it builds a VIEW intent for the page.
 * It either starts that intent or, on the other branch, shows an ErrorState carrying a NoAppError.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import popup.PopupLauncher;
import app.alert.ErrorState;
import app.network.error.NoAppError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OpenSiteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingFragment fragment;
    public final Context context;

    public OpenSiteAction(SettingFragment settingFragment, Context context, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingFragment;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is ignored; the fragment and the context carry over to the new instance.
        return new OpenSiteAction(this.fragment, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenSiteAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        // Returns before both branches, because the error dialog's transaction would throw
        // IllegalStateException after state is saved.
        if (fragment.getChildFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // The address is parsed on each run, and ACTION_VIEW leaves the choice of app to the
        // system.
        intent.setData(Uri.parse("https://homepage.example/"));
        // Falls back to an error dialog when no app can open the link
        if (ur0.x(this.context, intent)) {
            // startActivity runs only when ur0.x accepts this context and intent.
            fragment.startActivity(intent);
        } else {
            FragmentManager supportFragmentManager = fragment.getChildFragmentManager();
            kb1.g("getChildFragmentManager(...)", supportFragmentManager);
            PopupLauncher.show(supportFragmentManager, new ErrorState(6, new NoAppError()));
        }
        return Unit.INSTANCE;
    }
}
