/*
 * Applies the consent fragment's result and then removes the fragment from its parent.
 * invokeSuspend reads consentResult and acts on its type. A success pushes the consent value into
 * the consent state model. A not-required result opens an error popup in the fragment's child
 * manager. Any other type changes nothing. Every non-null result then ends with the fragment
 * removing itself. create copies the fragment into a fresh instance for each run, and invoke
 * chains create with invokeSuspend.
 */
package app.viewer;

import app.alert.ErrorState;
import consent.CropMode;
import consent.ResultCallback;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import popup.PopupLauncher;
import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.kb1;

public final class ConsentSetupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentFragment fragment;

    public ConsentSetupAction(ConsentFragment consentFragment, Continuation resumable) {
        super(2, resumable);
        this.fragment = consentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentSetupAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new ConsentSetupAction(this.fragment, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        ConsentFragment consentFragment = this.fragment;
        // isAdded gates the lookup because getParentFragmentManager throws on a fragment that is
        // not attached. A detached fragment yields null here instead.
        FragmentManager fragmentManager = consentFragment.isAdded() ? consentFragment.getParentFragmentManager() : null;
        // Once the fragment manager has saved its state, a transaction would throw, so nothing is
        // done; a fragment with no manager is no longer attached, so nothing is done either.
        if ((fragmentManager == null ? true : fragmentManager.isStateSaved()) == true) {
            return Unit.INSTANCE;
        }
        ConsentStatus consentStatus = consentFragment.consentResult;
        // With no result yet, this run leaves the fragment attached and changes nothing.
        if (consentStatus == null) {
            return Unit.INSTANCE;
        }
        if (consentStatus instanceof ConsentSuccess) {
            ResultCallback resultCallback = consentFragment.consentStateModel;
            // The consent state model must be set before a success arrives. If it is null, the run
            // ends by throwing and the removal below never happens.
            if (resultCallback == null) {
                kb1.q("consentStateModel");
                throw null;
            }
            CropMode cropMode = ((ConsentSuccess) consentStatus).consent;
            kb1.h("consent", cropMode);
            resultCallback.consentState.setValue(cropMode);
        } else if (consentStatus instanceof ConsentNotRequired) {
            FragmentManager childFragmentManager = consentFragment.getChildFragmentManager();
            kb1.g("getChildFragmentManager(...)", childFragmentManager);
            // A not-required result is reported through a popup rather than a change to the
            // consent state.
            PopupLauncher.show(childFragmentManager, new ErrorState(9, new gl()));
        } else {
            boolean isUnknown = consentStatus instanceof ConsentUnknown;
        }
        // Every non-null result reaches this removal, including types that are neither success nor
        // not-required. The fragment therefore detaches after the first result it handles.
        FragmentManager parentFragmentManager = consentFragment.getParentFragmentManager();
        FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
        backStackRecord.remove(consentFragment);
        backStackRecord.commit();
        return Unit.INSTANCE;
    }
}
