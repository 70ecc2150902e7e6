/*
 * Coroutine body that asks for the storage or media permission that fits the device's API level.
 * The request goes through CompanionHelper on a DownloadFragment's child fragment manager.
 * ViewEventHandler starts it for a ClearBackStack event. When the child manager has already saved
 * its state, nothing is requested, and the result is always Unit.
 */
package app.viewer;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import helper.CompanionHelper;

public final class RequestMediaPermissionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadFragment fragment;

    public RequestMediaPermissionContinuation(DownloadFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RequestMediaPermissionContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RequestMediaPermissionContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        // The save check is made when the body runs, so a request that is queued but runs after
        // the state save is dropped.
        boolean stateSaved = fragment.getChildFragmentManager().isStateSaved();
        Unit unit = Unit.INSTANCE;
        if (stateSaved) {
            return unit;
        }
        int companion = PermissionRequestFragment.DEFAULT_INT;
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", childFragmentManager);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 33 and above asks for READ_MEDIA_IMAGES, API 30 to 32 for READ_EXTERNAL_STORAGE, and
        // anything older for WRITE_EXTERNAL_STORAGE. For example, a device on API 31 gets
        // READ_EXTERNAL_STORAGE.
        CompanionHelper.requestPermission(childFragmentManager, sdkInt >= 33 ? "android.permission.READ_MEDIA_IMAGES" : sdkInt >= 30 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE", null);
        return unit;
    }
}
