/*
 * Launches the device camera from SearchByImageFragment so that it writes a photo to a given Uri.
 * If the fragment's child FragmentManager has already saved state, the job returns without doing
 * anything, because fragment transactions are not allowed after a state save. When an app can
 * handle the IMAGE_CAPTURE intent, it is launched through CompanionHelper on the child manager.
 * Otherwise a NoAppError wrapped in a ResetEvent is dispatched on the fragment's view model
 * events.
 */
package app.viewer;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import app.action.ResetEvent;
import app.alert.ErrorState;
import kotlin.coroutines.Continuation;
import helper.CompanionHelper;
import app.network.error.NoAppError;
import app.flow2.ContentErrorViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.Channel;
import kotlin.Unit;

public final class CameraCaptureJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchByImageFragment fragment;
    public final Uri outputUri;

    /**
     * create copies both fields into a fresh instance each time the coroutine starts, so the job
     * holds no state beyond the fragment and the Uri.
     */
    public CameraCaptureJob(SearchByImageFragment ctx, Uri uri, Continuation completion) {
        super(2, completion);
        this.fragment = ctx;
        this.outputUri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CameraCaptureJob(this.fragment, this.outputUri, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CameraCaptureJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        Unit done = Unit.INSTANCE;
        if (fragmentManager.isStateSaved()) {
            return done;
        }
        Uri uri = this.outputUri;
        kb1.h("outputUri", uri);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The "output" extra tells the camera app where to write the full-size image, so the photo
        // ends up at outputUri rather than coming back as a thumbnail in the result.
        intent.putExtra("output", uri);
        // Checking for a handler before launching avoids starting an intent that no installed app
        // can receive.
        if (ur0.x(ec1.d(this.fragment), intent)) {
            int i = IntentResultFragment.INITIAL_INDEX;
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            kb1.g("getChildFragmentManager(...)", childFragmentManager);
            CompanionHelper.launch(childFragmentManager, new ParentFragmentTarget(0), intent);
        } else {
            // No app can handle the capture intent: report an error event
            ContentErrorViewModel viewModel = this.fragment.getViewModel();
            NoAppError error = new NoAppError();
            error.toString();
            Object[] args = new Object[0];
            Channel.postAll(args);
            ResetEvent event = new ResetEvent(new ErrorState(11, error));
            viewModel.events.dispatch(event);
        }
        return done;
    }
}
