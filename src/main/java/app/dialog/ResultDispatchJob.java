/*
 * Coroutine body that delivers an image loading dialog's finished result to its parent fragment
 * and then closes the dialog. It reads the dialog's stateHolder and the request code stored under
 * arg_request_code: code 1 turns a success into a ShareImageAction and a failure into a
 * ShareFailure, code 2 turns a success into an OpenImageAction and a failure into an
 * ExternalAppFailure. Actions go to the view model's events channel, failures to emitFailure or
 * emitNotice. invoke copies the job through create and runs it once with Unit.
 */
package app.dialog;

import android.net.Uri;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;

import app.action.OpenImageAction;
import app.action.ShareImageAction;
import app.alert.ExternalAppFailure;
import app.alert.ShareFailure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.flow2.MainViewModel2;
import kotlin.jvm.functions.Function2;
import app.result.LoadResult;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.MultiAdapter;
import app.ui2.Registry;
import app.viewer.ImageViewerFragment;

public final class ResultDispatchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageLoadingDialog fragment;

    public ResultDispatchJob(ImageLoadingDialog imageLoadingDialog, Continuation continuation) {
        super(2, continuation);
        this.fragment = imageLoadingDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultDispatchJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultDispatchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.fragment.app.Fragment parentFragment;
        ImageResultListener listener;
        kb1.p(obj);
        ImageLoadingDialog imageLoadingDialog = fragment;
        boolean added = imageLoadingDialog.isAdded();
        Unit navigationEvent = Unit.INSTANCE;
        // Skips everything when detached or after state was saved, because the final dismiss would
        // commit a transaction FragmentManager refuses then.
        if (!added || imageLoadingDialog.getParentFragmentManager().isStateSaved()) {
            return navigationEvent;
        }
        LoadResult result = imageLoadingDialog.stateHolder;
        // With no result the job returns before dismissing, so the dialog stays up.
        if (result == null) {
            return navigationEvent;
        }
        parentFragment = imageLoadingDialog.getParentFragment();
        // Only a parent fragment that implements ImageResultListener receives the result; any
        // other parent, or none, skips delivery, yet the dialog is still dismissed below.
        if (parentFragment instanceof ImageResultListener) {
            listener = (ImageResultListener) parentFragment;
        } else {
            listener = null;
        }
        if (listener != null) {
            // Selects the branch below, 1 for share and 2 for open; any other value, e.g. 3,
            // throws IllegalStateException with the message 3 is invalid. and the dialog is not
            // dismissed.
            int i = ec1.c(imageLoadingDialog).getInt("arg_request_code");
            // The cast assumes that the only listener implementation is ImageViewerFragment.
            ImageViewerFragment viewerFragment = (ImageViewerFragment) listener;
            MultiAdapter multiAdapter = Registry.instance;
            result.toString();
            Object[] args = new Object[0];
            multiAdapter.getClass();
            MultiAdapter.dispatchArgs(args);
            switch (i) {
                case 1:
                    // A result that is neither SuccessResult nor FailureResult sends nothing, and
                    // the dialog is then dismissed as usual.
                    if (result instanceof SuccessResult) {
                        MainViewModel2 viewModel = viewerFragment.getViewModel();
                        SuccessResult successResult = (SuccessResult) result;
                        Uri uri = successResult.uri;
                        kb1.h("uri", uri);
                        String str = successResult.mimeType;
                        kb1.h("mimeType", str);
                        uri.toString();
                        MultiAdapter.dispatchArgs();
                        ShareImageAction shareImageAction = new ShareImageAction(uri, str);
                        viewModel.events.send(shareImageAction);
                    } else if (result instanceof FailureResult) {
                        MainViewModel2 viewModel = viewerFragment.getViewModel();
                        ShareFailure shareFailure;
                        // Ordinal 0 is CONNECTION and maps to shareConnectionError, ordinal 1 is
                        // UNKNOWN and maps to shareNoAppFallbackError; with ErrorReason's two
                        // constants the default branch is not reached.
                        switch (((FailureResult) result).reason.ordinal()) {
                            case 0:
                                shareFailure = ShareFailure.shareConnectionError;
                                break;
                            case 1:
                                shareFailure = ShareFailure.shareNoAppFallbackError;
                                break;
                            default:
                                throw new androidx.fragment.app.o_2(11, (Object) null);
                        }
                        viewModel.emitFailure(shareFailure);
                    }
                    break;
                case 2:
                    if (result instanceof SuccessResult) {
                        MainViewModel2 viewModel = viewerFragment.getViewModel();
                        SuccessResult successResult = (SuccessResult) result;
                        Uri uri = successResult.uri;
                        kb1.h("uri", uri);
                        String str = successResult.mimeType;
                        kb1.h("mimeType", str);
                        uri.toString();
                        MultiAdapter.dispatchArgs();
                        OpenImageAction openImageAction = new OpenImageAction(uri, str);
                        viewModel.events.send(openImageAction);
                    } else if (result instanceof FailureResult) {
                        MainViewModel2 viewModel = viewerFragment.getViewModel();
                        ExternalAppFailure externalAppFailure;
                        // Same ordinal mapping as the share case: CONNECTION gives connectionError
                        // and UNKNOWN gives noAvailableAppFallbackError, reported through
                        // emitNotice rather than emitFailure.
                        switch (((FailureResult) result).reason.ordinal()) {
                            case 0:
                                externalAppFailure = ExternalAppFailure.connectionError;
                                break;
                            case 1:
                                externalAppFailure = ExternalAppFailure.noAvailableAppFallbackError;
                                break;
                            default:
                                throw new androidx.fragment.app.o_2(11, (Object) null);
                        }
                        viewModel.emitNotice(externalAppFailure);
                    }
                    break;
                default:
                    throw new IllegalStateException((i + " is invalid.").toString());
            }
        }
        // Dismissal comes after delivery, and executePendingTransactions applies it right away
        // instead of on a later main-thread pass.
        imageLoadingDialog.dismiss();
        imageLoadingDialog.getParentFragmentManager().executePendingTransactions();
        return navigationEvent;
    }
}
