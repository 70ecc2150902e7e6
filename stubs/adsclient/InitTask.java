/*
 * Stand-in for the ads SDK's background initialization task (the ads service is not rebuilt
 * here).
 */
package adsclient;

import android.content.Context;

public final class InitTask implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;
    public final int kind;

    public InitTask(MobileAdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initializeNow(context);
    }
}
