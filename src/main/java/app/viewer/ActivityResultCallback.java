/*
 * Receiver that IntentResultFragment requires its activity or parent fragment to implement.
 */
package app.viewer;

import android.content.Intent;

public interface ActivityResultCallback {
  void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent);
}
