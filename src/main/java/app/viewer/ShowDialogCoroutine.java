package app.viewer;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import app.alert.AlertHolder;
import app.coroutine.Continuation;
import app.coroutine.lambda.SuspendLambda;
import app.coroutine.scope.CoroutineOwner;
import app.dialog.DialogHelper;
import app.listener.Function2;
import app.navigation.NavigationEvent;

/**
 * Shows an alert dialog on the list fragment's child manager.
 */
public final class ShowDialogCoroutine extends SuspendLambda implements Function2 {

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
		return ((ShowDialogCoroutine) create((CoroutineOwner) obj, (Continuation) obj2)).invokeSuspend(NavigationEvent.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kb1.p(obj);
		// No dialog is shown after state is saved; the alert is dropped, not deferred.
		if (!fragment.q().M()) {
			FragmentManager fm = fragment.q();
			kb1.g("getChildFragmentManager(...)", fm);
			DialogHelper.show(fm, request);
		}
		return NavigationEvent.INSTANCE;
	}
}
