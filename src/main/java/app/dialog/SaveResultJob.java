/*
 * Coroutine body that reports the outcome of an image save to the parent fragment and then closes
 * the save dialog. stateHolder holds either the SaveImageRequest singleton, handled as success, or
 * an ImageFailureResult. Success records ImageAction.SAVE_IMAGE on the view model's
 * RatePromptController and sends a ShowToast event; a failure becomes a SaveFailure passed to
 * emitWarning. invoke copies the job through create and runs it once with Unit.
 */
package app.dialog;

import com.google.android.gms.internal.ads.kb1;

import app.action.ShowToast;
import app.alert.SaveFailure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.flow2.MainViewModel2;
import kotlin.jvm.functions.Function2;
import consent.ImageAction;
import consent.RatePromptController;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.MultiAdapter;
import app.ui2.Registry;
import app.viewer.ImageViewerFragment;

public final class SaveResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveImageDialog fragment;

    public SaveResultJob(SaveImageDialog saveImageDialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = saveImageDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveResultJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveResultJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.fragment.app.Fragment parentFragment;
        SaveResultListener listener;
        kb1.p(obj);
        SaveImageDialog saveImageDialog = fragment;
        boolean added = saveImageDialog.isAdded();
        Unit navigationEvent = Unit.INSTANCE;
        // Detached or state-saved dialogs are left alone, since the closing dismiss would
        // otherwise commit a transaction FragmentManager rejects.
        if (!added || saveImageDialog.getParentFragmentManager().isStateSaved()) {
            return navigationEvent;
        }
        com.bumptech.glide.c_2 result = saveImageDialog.stateHolder;
        // A null stateHolder returns before dismissal, so the dialog stays shown.
        if (result == null) {
            return navigationEvent;
        }
        parentFragment = saveImageDialog.getParentFragment();
        // A parent that does not implement SaveResultListener, or no parent, gets no result, yet
        // the dialog is still dismissed below.
        if (parentFragment instanceof SaveResultListener) {
            listener = (SaveResultListener) parentFragment;
        } else {
            listener = null;
        }
        if (listener != null) {
            // The cast assumes that ImageViewerFragment is the only listener implementation.
            ImageViewerFragment viewerFragment = (ImageViewerFragment) listener;
            MultiAdapter multiAdapter = Registry.instance;
            result.toString();
            Object[] args = new Object[0];
            multiAdapter.getClass();
            MultiAdapter.dispatchArgs(args);
            // Checked against the shared SaveImageRequest instance with kb1.b; the action is
            // recorded before the toast event is sent.
            if (kb1.b(result, SaveImageRequest.instance)) {
                MainViewModel2 viewModel = viewerFragment.getViewModel();
                MultiAdapter.dispatchArgs();
                RatePromptController reviewManager = viewModel.state.contentRepository;
                reviewManager.getClass();
                ImageAction rateAction = ImageAction.SAVE_IMAGE;
                reviewManager.recordAction(rateAction);
                ShowToast showToast = new ShowToast();
                viewModel.events.send(showToast);
            } else if (result instanceof ImageFailureResult) {
                MainViewModel2 viewModel = viewerFragment.getViewModel();
                SaveFailure saveFailure;
                // Ordinal 0 is CONNECTION, giving saveConnectionError; ordinal 1 is UNKNOWN,
                // giving saveImageUnavailableError; ImageErrorReason has only these two, so the
                // default throw is not reached.
                switch (((ImageFailureResult) result).reason.ordinal()) {
                    case 0:
                        saveFailure = SaveFailure.saveConnectionError;
                        break;
                    case 1:
                        saveFailure = SaveFailure.saveImageUnavailableError;
                        break;
                    default:
                        throw new androidx.fragment.app.o_2(11, (Object) null);
                }
                viewModel.emitWarning(saveFailure);
            }
        }
        // executePendingTransactions applies the dismissal at once, so the dialog is gone when the
        // job returns.
        saveImageDialog.dismiss();
        saveImageDialog.getParentFragmentManager().executePendingTransactions();
        return navigationEvent;
    }
}
