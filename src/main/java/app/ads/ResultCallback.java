/*
 * Callback interface that receives one ho0 value through onResult.
 */
package app.ads;

import com.google.android.gms.internal.ads.ho0;

public interface ResultCallback {
    void onResult(ho0 ho0Var);
}
