/*
 * Opens a system chooser for picking an openable image document from the search-by-image screen.
 * If the child manager has saved state, the request is dropped silently. If the check on the
 * chooser intent passes, the chooser is launched through CompanionHelper in the child manager with
 * ParentFragmentTarget(1). Otherwise a NoAppError goes to the view model's error handling.
 */
package app.viewer;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.network.error.NoAppError;
import kotlin.jvm.functions.Function2;
import helper.CompanionHelper;
import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class PickImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchByImageFragment fragment;

    public PickImageAction(SearchByImageFragment searchByImageFragment, Continuation resumable) {
        super(2, resumable);
        this.fragment = searchByImageFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PickImageAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new PickImageAction(this.fragment, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        SearchByImageFragment searchByImageFragment = this.fragment;
        if (searchByImageFragment.getChildFragmentManager().isStateSaved() == true) {
            return Unit.INSTANCE;
        }
        String title = searchByImageFragment.getString(R.string.action_choose_image);
        kb1.g("getString(...)", title);
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        // The chooser shows the localized "choose image" title over the available handlers.
        Intent intentCreateChooser = Intent.createChooser(intent, title);
        kb1.g("createChooser(...)", intentCreateChooser);
        if (ur0.x(ec1.d(searchByImageFragment), intentCreateChooser)) {
            int instance = IntentResultFragment.INSTANCE;
            FragmentManager childFragmentManager = searchByImageFragment.getChildFragmentManager();
            kb1.g("getChildFragmentManager(...)", childFragmentManager);
            CompanionHelper.launch(childFragmentManager, new ParentFragmentTarget(1), intentCreateChooser);
        } else {
            // With no launch, the failure goes through handleError, the same route EventForwarder
            // uses for kind 0.
            searchByImageFragment.getViewModel().handleError(new NoAppError());
        }
        return Unit.INSTANCE;
    }
}
