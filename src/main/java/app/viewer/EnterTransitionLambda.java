/*
 * Suspend-lambda state machine that runs ThumbnailAnimator once on the fragment: label 0 starts
 * the call and label 1 marks a resumption.
 */
package app.viewer;

import com.google.android.gms.internal.ads.kb1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the viewer's enter animation (ThumbnailAnimator), at the size of the enter
 * fragment's thumbnail view; it resumes here when loading the thumbnail suspends.
 */
public final class EnterTransitionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewerEnterFragment fragment;
    public int label;

    public EnterTransitionLambda(ViewerEnterFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; only the fragment passes to the fresh instance.
        return new EnterTransitionLambda(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EnterTransitionLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            kb1.p(result);
            // Set before the call so a resume goes to the else branch.
            label = 1;
            // Width and height are read only on the first run; before the thumbnail view is laid
            // out, getWidth and getHeight return 0.
            Object done = ThumbnailAnimatorKt.ThumbnailAnimator(fragment, fragment.binding.thumbnail.getWidth(), fragment.binding.thumbnail.getHeight(), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        } else {
            // A resume after suspension rethrows a failure from ThumbnailAnimator and otherwise
            // returns Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
