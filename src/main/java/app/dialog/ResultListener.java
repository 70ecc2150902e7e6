/*
 * Single-method callback that receives an int and a Bundle through onResult.
 */
package app.dialog;

import android.os.Bundle;

public interface ResultListener {
    void onResult(int i, Bundle bundle);
}
