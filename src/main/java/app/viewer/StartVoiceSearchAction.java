/*
 * Starts speech recognition from the search screen. It builds a RECOGNIZE_SPEECH intent with the
 * free-form language model. If the check on the context and the intent passes, the intent is
 * launched through CompanionHelper in the child manager with ParentFragmentTarget(0). Otherwise a
 * NoAppError is wrapped in error state 8 and posted as a reset event on the view model's events.
 * Nothing happens if the child manager has already saved its state.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;

import app.action.ResetEvent;
import app.alert.ErrorState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.network.error.NoAppError;
import kotlin.jvm.functions.Function2;
import helper.CompanionHelper;
import app.ui2.MultiAdapter;
import app.ui2.Registry;
import kotlinx.coroutines.CoroutineScope;
import app.flow2.SearchViewModel2;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

public final class StartVoiceSearchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Context used only for the check before launching.
     */
    public final Context context;
    public final SearchFragment fragment;

    public StartVoiceSearchAction(SearchFragment searchFragment, Context context, Continuation resumable) {
        super(2, resumable);
        this.fragment = searchFragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartVoiceSearchAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new StartVoiceSearchAction(this.fragment, this.context, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        SearchFragment searchFragment = this.fragment;
        if (searchFragment.getChildFragmentManager().isStateSaved() == true) {
            return Unit.INSTANCE;
        }
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        // "free_form" is the standard RecognizerIntent free-form language model, suited to
        // dictation rather than short command phrases.
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        if (ur0.x(this.context, intent)) {
            int instance = IntentResultFragment.INSTANCE;
            FragmentManager childFragmentManager = searchFragment.getChildFragmentManager();
            kb1.g("getChildFragmentManager(...)", childFragmentManager);
            // PickImageAction launches the same way but passes ParentFragmentTarget(1).
            CompanionHelper.launch(childFragmentManager, new ParentFragmentTarget(0), intent);
        } else {
            SearchViewModel2 viewModel = searchFragment.getViewModel();
            NoAppError noAppError = new NoAppError();
            MultiAdapter multiAdapter = Registry.instance;
            noAppError.toString();
            Object[] objArr = new Object[0];
            multiAdapter.getClass();
            MultiAdapter.dispatchArgs(objArr);
            // Unlike PickImageAction, which calls handleError, the missing-app case here posts a
            // reset event directly. This is the same shape EventForwarder builds for kind 1 and
            // unlisted kinds.
            ResetEvent resetEvent = new ResetEvent(new ErrorState(8, noAppError));
            viewModel.events.post(resetEvent);
        }
        return Unit.INSTANCE;
    }
}
