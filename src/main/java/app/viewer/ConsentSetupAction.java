package app.viewer;

import app.alert.ErrorState;
import consent.CropMode;
import consent.ResultCallback;
import continuation.Resumable;
import core.NavigationEvent;
import coroutine.SuspendBlock;
import function.BinaryFunction;
import popup.PopupLauncher;
import scope.CoroutineOwner;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.kb1;

/**
 * Runs once the consent result is known, applies it and then removes the consent fragment from its
 * parent.
 */
public final class ConsentSetupAction extends SuspendBlock implements BinaryFunction {
    public final ConsentFragment fragment;

    public ConsentSetupAction(ConsentFragment consentFragment, Resumable resumable) {
        super(2, resumable);
        this.fragment = consentFragment;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((ConsentSetupAction) create((CoroutineOwner) obj, (Resumable) obj2)).invokeSuspend(NavigationEvent.INSTANCE);
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new ConsentSetupAction(this.fragment, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        ConsentFragment consentFragment = this.fragment;
        FragmentManager fragmentManager = consentFragment.D;
        // Once the fragment manager has saved its state, a transaction would throw, so nothing is
        // done; a fragment with no manager goes on.
        if ((fragmentManager == null ? false : fragmentManager.M()) == true) {
            return NavigationEvent.INSTANCE;
        }
        ConsentStatus consentStatus = consentFragment.consentStatus;
        // Without a status there is nothing to apply and the fragment stays.
        if (consentStatus == null) {
            return NavigationEvent.INSTANCE;
        }
        if (consentStatus instanceof ConsentSuccess) {
            ResultCallback resultCallback = consentFragment.consentStateModel;
            if (resultCallback == null) {
                kb1.q("consentStateModel");
                throw null;
            }
            CropMode cropMode = ((ConsentSuccess) consentStatus).consent;
            kb1.h("consent", cropMode);
            resultCallback.consentState.update(cropMode);
        } else if (consentStatus instanceof ConsentNotRequired) {
            FragmentManager childFragmentManager = consentFragment.getChildFragmentManager();
            kb1.g("getChildFragmentManager(...)", childFragmentManager);
            PopupLauncher.show(childFragmentManager, new ErrorState(9, new gl()));
        } else {
            // An unknown status changes nothing here, but the fragment is still removed below.
            boolean isUnknown = consentStatus instanceof ConsentUnknown;
        }
        // Reached for every status, so the consent fragment is removed in each case.
        FragmentManager parentFragmentManager = consentFragment.t();
        BackStackRecord backStackRecord = new BackStackRecord(parentFragmentManager);
        backStackRecord.k(consentFragment);
        backStackRecord.f();
        return NavigationEvent.INSTANCE;
    }
}
