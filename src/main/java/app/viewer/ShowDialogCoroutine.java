/*
 * A coroutine body that shows an AlertHolder through PopupLauncher.show on an image list
 * fragment's child fragment manager. invoke creates a fresh copy for the continuation, and
 * invokeSuspend always returns Unit.
 */
package app.viewer;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import app.alert.AlertHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import popup.PopupLauncher;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final AlertHolder request;
	public final ImageListFragment fragment;

	public ShowDialogCoroutine(ImageListFragment imageListFragment, AlertHolder alert, Continuation continuation) {
		super(2, continuation);
		fragment = imageListFragment;
		request = alert;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ShowDialogCoroutine(fragment, request, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ShowDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kb1.p(obj);
		// When the child manager's state is saved, the alert is dropped without retry, because
		// showing it would need a fragment transaction.
		if (!fragment.getChildFragmentManager().isStateSaved()) {
			FragmentManager fm = fragment.getChildFragmentManager();
			kb1.g("getChildFragmentManager(...)", fm);
			PopupLauncher.show(fm, request);
		}
		return Unit.INSTANCE;
	}
}
