/*
 * Action run in RequestThrottler's chain: kind 0 sleeps through the rest of the one-second
 * interval, and any other kind stamps the current time as the last request.
 */
package app.image;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.kb1;

import io.reactivex.rxjava3.functions.Action;

public final class ThrottleAction implements Action {

    public final int kind;

    public final RequestThrottler owner;

    public ThrottleAction(RequestThrottler owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.kind;
        RequestThrottler throttler = this.owner;
        switch (i) {
            case 0:
                // If the last stamp was 300 ms ago, it sleeps 700 ms. After 1500 ms the difference
                // is negative and max clamps it to 0.
                kb1.h("this$0", throttler);
                // Waits until at least one second has passed since the last request.
                SystemClock.sleep(Math.max(1000L - (System.currentTimeMillis() - throttler.lastRequestTime), 0L));
                return;
            default:
                kb1.h("this$0", throttler);
                throttler.lastRequestTime = System.currentTimeMillis();

        }
    }

}
