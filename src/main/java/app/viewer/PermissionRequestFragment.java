/*
 * Headless fragment that asks the system for one runtime permission named in its arguments. It
 * turns the answer into a PermissionResult made of the request code and a SUCCESS, CANCEL or ERROR
 * type. The result is kept in permissionResult, saved to and restored from instance state, and
 * handed on by deliverResult from onStart, onResume and the permission callback. Delivery launches
 * PermissionResultDispatcher in this fragment's own scope, whose job is created in onCreate and
 * cancelled in onDestroy. The parent fragment must implement PermissionCallback.
 */
package app.viewer;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui2.MultiAdapter;
import app.ui2.Registry;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.ur0;

import androidx.core.app.ActivityCompat;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import coroutinescore.Dispatchers;
import coroutinesinternal.DefaultDispatcher;

import java.util.Arrays;

public final class PermissionRequestFragment extends Fragment implements CoroutineScope {
    public static final int DEFAULT_INT;
    /**
     * Assigned in onCreate; getCoroutineContext and onDestroy throw if they run before that.
     */
    public Job job;
    /**
     * Null until the system answers or saved state restores it, and deliverResult does nothing
     * while it is null.
     */
    public PermissionResult permissionResult;

    static {
        DEFAULT_INT = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        MultiAdapter logger = Registry.adapter;
        Object[] args = new Object[0];
        logger.getClass();
        MultiAdapter.dispatchArgs(args);
        super.onCreate(bundle);
        // Creation throws IllegalStateException unless the parent fragment takes the result.
        if (!(getParentFragment() instanceof PermissionCallback)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        job = sr0.b();
        // The permission is requested only on first creation. After recreation the stored answer
        // is restored instead, so the system dialog is not asked for twice.
        if (bundle == null) {
            String[] permissions = {ec1.c(this).getString("arg_permission")};
            int requestCode = ec1.c(this).getInt("arg_request_code");
            // requestPermissions needs a host, so a detached fragment fails here with a message
            // that names it.
            if (getHost() == null) {
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            }
            requestPermissions(permissions, requestCode);
        } else {
            permissionResult = (PermissionResult) sr0.C(bundle, "state_permission_result");
        }
    }

    @Override
    public final void onDestroy() {
        MultiAdapter logger = Registry.adapter;
        Object[] args = new Object[0];
        logger.getClass();
        MultiAdapter.dispatchArgs(args);
        Job job = this.job;
        if (job == null) {
            kb1.q("job");
            throw null;
        }
        // Cancelling the job also stops any dispatcher coroutine still running in this scope.
        job.cancel(null);
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        kb1.h("permissions", permissions);
        MultiAdapter logger = Registry.adapter;
        kb1.g("toString(...)", Arrays.toString(grantResults));
        kb1.g("toString(...)", Arrays.toString(permissions));
        Object[] args = new Object[0];
        logger.getClass();
        MultiAdapter.dispatchArgs(args);
        PermissionResultType resultType;
        resolve: {
            // Only the first entries of grantResults and permissions are read. Empty arrays count
            // as cancelled.
            if (grantResults.length == 0 || permissions.length == 0) {
                resultType = PermissionResultType.CANCEL;
            } else if (grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                resultType = PermissionResultType.SUCCESS;
            } else {
                // A denial with a rationale to show counts as cancelled, any other denial as an error.
                FragmentActivity activity = ec1.b(this);
                String permission = permissions[0];
                int sdkInt = Build.VERSION.SDK_INT;
                // Below SDK 33, a denied POST_NOTIFICATIONS request goes straight to ERROR without
                // any rationale check.
                if (sdkInt >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                    boolean showRationale;
                    if (sdkInt >= 32) {
                        showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    } else if (sdkInt == 31) {
                        showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    } else {
                        // Below SDK 23 every denial is ERROR; the three higher branches all make
                        // the same rationale call.
                        if (sdkInt < 23) {
                            resultType = PermissionResultType.ERROR;
                            break resolve;
                        }
                        showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    }
                    // Example: the user declines but the activity still reports a rationale, which
                    // gives CANCEL. When no rationale is reported, as after a permanent denial,
                    // the result is ERROR.
                    if (showRationale) {
                        resultType = PermissionResultType.CANCEL;
                    } else {
                        resultType = PermissionResultType.ERROR;
                    }
                } else {
                    resultType = PermissionResultType.ERROR;
                }
            }
        }
        // The result is stored in the field first, so onSaveInstanceState keeps it and later
        // onStart or onResume calls deliver it as well.
        permissionResult = new PermissionResult(requestCode, resultType);
        deliverResult();
    }

    @Override
    public final void onResume() {
        MultiAdapter logger = Registry.adapter;
        Object[] args = new Object[0];
        logger.getClass();
        MultiAdapter.dispatchArgs(args);
        super.onResume();
        // onStart and onResume both deliver, so one stored result can launch more than one
        // dispatcher.
        deliverResult();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        MultiAdapter logger = Registry.adapter;
        Object[] args = new Object[0];
        logger.getClass();
        MultiAdapter.dispatchArgs(args);
        // The result, possibly null, is saved under the key onCreate reads back, which requires
        // PermissionResult to be Serializable.
        bundle.putSerializable("state_permission_result", permissionResult);
    }

    @Override
    public final void onStart() {
        MultiAdapter logger = Registry.adapter;
        Object[] args = new Object[0];
        logger.getClass();
        MultiAdapter.dispatchArgs(args);
        super.onStart();
        deliverResult();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        CoroutineDispatcher dispatcher = DefaultDispatcher.dispatcher;
        Job job = this.job;
        if (job == null) {
            kb1.q("job");
            throw null;
        }
        dispatcher.getClass();
        // Built from DefaultDispatcher.dispatcher and job, so job must already exist when this is
        // called.
        return ur0.G(dispatcher, job);
    }

    public final void deliverResult() {
        if (permissionResult == null) {
            return;
        }
        // Passes this fragment as the scope, so the dispatcher runs under the context that
        // getCoroutineContext builds.
        kb1.n(this, null, 0, new PermissionResultDispatcher(this, null), 3);
    }
}
