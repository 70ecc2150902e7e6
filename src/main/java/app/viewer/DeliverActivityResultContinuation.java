package app.viewer;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the held activity result to the activity or the parent fragment the arguments name, then
 * removes the fragment. Nothing happens once the fragment manager has saved its state.
 */
public final class DeliverActivityResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntentResultFragment fragment;

    public DeliverActivityResultContinuation(IntentResultFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeliverActivityResultContinuation(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeliverActivityResultContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        IntentResultFragment fragment = this.fragment;
        ActivityResult activityResult = fragment.activityResult;
        if (activityResult == null || fragment.getParentFragmentManager().isStateSaved()) {
            return Unit.INSTANCE;
        }
        ResultTarget target = (ResultTarget) ec1.c(fragment).getParcelable("arg_listener_type");
        if (target instanceof ActivityTarget) {
            ((ActivityResultCallback) fragment.getActivity()).onActivityResult(((ActivityTarget) target).requestCode, activityResult.resultCode, activityResult.data);
        } else if (target instanceof ParentFragmentTarget) {
            ((ActivityResultCallback) fragment.getParentFragment()).onActivityResult(((ParentFragmentTarget) target).requestCode, activityResult.resultCode, activityResult.data);
        }
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
        return Unit.INSTANCE;
    }
}
