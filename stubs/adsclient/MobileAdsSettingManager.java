/*
 * Stand-in for the ads SDK's initialization manager (the ads service is not rebuilt here). Its
 * remote side accepts the settings and does nothing; initializing only marks it done.
 */
package adsclient;

import android.content.Context;

import adconfig.AdContentRating;
import adconfig.RequestConfiguration;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final Object remoteLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Remote remote;
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, null, AdContentRating.DEFAULT);

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void connect(Context context) {
        remote = new Remote();
    }

    public void initializeNow(Context context) {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
    }

    /** The remote ads service's settings calls; the stand-in keeps nothing. */
    public static final class Remote {
        public void setInitListener(InitListener listener) throws android.os.RemoteException {
        }

        public void setAdapterCreator(Object creator) throws android.os.RemoteException {
        }

        public void setRequestConfiguration(RequestConfigParcel parcel) throws android.os.RemoteException {
        }
    }
}
