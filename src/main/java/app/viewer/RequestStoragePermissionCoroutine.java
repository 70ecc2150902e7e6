/*
 * A coroutine body that asks for WRITE_EXTERNAL_STORAGE through the fragment's child fragment
 * manager and sends the pending data URL along. invoke creates a fresh copy for the continuation
 * and runs invokeSuspend once; the result is always Unit.
 */
package app.viewer;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import helper.CompanionHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RequestStoragePermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ImageViewerFragment fragment;
	/**
	 * The URL of the image being saved; it is passed on only inside the request bundle.
	 */
	public final String dataUrl;

	public RequestStoragePermissionCoroutine(ImageViewerFragment fragment, String dataUrl, Continuation continuation) {
		super(2, continuation);
		this.fragment = fragment;
		this.dataUrl = dataUrl;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new RequestStoragePermissionCoroutine(fragment, dataUrl, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((RequestStoragePermissionCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
				.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kb1.p(obj);
		// When the child manager's state is already saved, the request is dropped rather than
		// retried, because fragment transactions are not allowed after that point.
		if (!fragment.getChildFragmentManager().isStateSaved()) {
			Bundle bundle = new Bundle();
			// The URL is stored under "data_url" in the bundle that
			// CompanionHelper.requestPermission receives with the child manager.
			bundle.putString("data_url", dataUrl);
			int requestCode = PermissionRequestFragment.DEFAULT_INT;
			FragmentManager fm = fragment.getChildFragmentManager();
			kb1.g("getChildFragmentManager(...)", fm);
			CompanionHelper.requestPermission(fm, "android.permission.WRITE_EXTERNAL_STORAGE", bundle);
		}
		return Unit.INSTANCE;
	}
}
