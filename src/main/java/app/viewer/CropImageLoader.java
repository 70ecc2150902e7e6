/*
 * Kotlin suspend-lambda state machine that runs loadCropper once: label 0 starts the call and
 * label 1 marks a resumption after it suspended.
 */
package app.viewer;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.kb1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows the cropper for a loaded image once its size is read (loadCropper);
 * it resumes here when the size read suspends.
 */
public final class CropImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final SearchByImageFragment fragment;
    public CoroutineScope scope;
    public int label;

    public CropImageLoader(Context context, Uri uri, SearchByImageFragment fragment, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Each launch gets a fresh copy holding the same context, uri and fragment plus the scope,
        // so this instance's label is never reused.
        CropImageLoader loader = new CropImageLoader(context, uri, fragment, completion);
        loader.scope = (CoroutineScope) scope;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CropImageLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            kb1.p(result);
            // label is set before the call so that, if loadCropper suspends, the resume enters the
            // else branch instead of starting again.
            label = 1;
            Object loaded = CropImageLoaderKt.loadCropper(scope, context, uri, fragment, this);
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // Returning the suspended marker tells the caller that the outcome will come
                // through a later invokeSuspend.
                return loaded;
            }
        } else {
            // On resume, a failed loadCropper is rethrown here; a success ends with Unit like a
            // direct return.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
