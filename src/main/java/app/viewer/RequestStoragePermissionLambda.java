/*
 * Coroutine body that asks CompanionHelper to request the storage or media-read permission that
 * fits the running Android version, on the DownloadLocationFragment's child manager. Like the
 * other lambdas here, it does nothing once that manager has saved its state.
 */
package app.viewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.kb1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import helper.CompanionHelper;

public final class RequestStoragePermissionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadLocationFragment fragment;

    public RequestStoragePermissionLambda(DownloadLocationFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RequestStoragePermissionLambda(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RequestStoragePermissionLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kb1.p(result);
        Fragment fragment = this.fragment;
        // Skipping when the state is saved drops the request, and nothing here retries it.
        boolean stateSaved = fragment.getChildFragmentManager().isStateSaved();
        Unit unit = Unit.INSTANCE;
        if (stateSaved) {
            return unit;
        }
        int defaultInt = PermissionRequestFragment.DEFAULT_INT;
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        kb1.g("getChildFragmentManager(...)", fragmentManager);
        // The permission that the folder listing checks on this Android version.
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        // Example: SDK 34 asks for READ_MEDIA_IMAGES, SDK 31 for READ_EXTERNAL_STORAGE and SDK 29
        // for WRITE_EXTERNAL_STORAGE. The boundaries are inclusive, so SDK 30 already picks
        // READ_EXTERNAL_STORAGE.
        CompanionHelper.requestPermission(fragmentManager, sdkInt >= 33 ? "android.permission.READ_MEDIA_IMAGES" : sdkInt >= 30 ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE", null);
        return unit;
    }
}
