/*
 * Receiver of a permission request outcome: the request code, a result type and a Bundle.
 */
package app.viewer;

import android.os.Bundle;

public interface PermissionCallback {
  void onPermissionResult(int paramInt, PermissionResultType paramPermissionResultType, Bundle paramBundle);
}
