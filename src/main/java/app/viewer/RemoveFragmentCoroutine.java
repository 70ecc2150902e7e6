/*
 * A coroutine body that removes an image viewer fragment from its fragment manager. invoke builds
 * a fresh copy through create, bound to the given continuation, and runs invokeSuspend with Unit.
 * The removal happens there synchronously, with no suspension point, and the result is always
 * Unit.
 */
package app.viewer;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RemoveFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ImageViewerFragment fragment;

	public RemoveFragmentCoroutine(ImageViewerFragment fragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new RemoveFragmentCoroutine(fragment, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((RemoveFragmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
				.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kb1.p(obj);
		// A null manager means the fragment is not attached. A commit after the state is saved
		// throws IllegalStateException. In both cases the removal is skipped, not deferred.
		FragmentManager fragmentManagerNullable = fragment.getFragmentManager();
		if (fragmentManagerNullable != null && !fragmentManagerNullable.isStateSaved()) {
			FragmentTransaction transaction = fragmentManagerNullable.beginTransaction();
			transaction.remove(fragment);
			transaction.commit();
		}
		return Unit.INSTANCE;
	}
}
