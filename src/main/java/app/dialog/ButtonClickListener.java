/*
 * Turns a click on one of the rate dialog's buttons into a background job plus an analytics event.
 * The action number fixed at construction picks the branch: 0 runs RateOnStoreJob, 1 runs
 * RateDismissJob, and any other value runs RateLaterJob. Each branch hands its new job to kb1.n
 * with the dialog as first argument, then tracks the matching event.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.kb1;

import app.analytics.AnalyticsTracker;
import app.analytics.RateClickEvent;
import app.analytics.RateDismissEvent;
import app.analytics.RateLaterEvent;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Branch selector set once per instance; only 0 and 1 are singled out, so 2, 7 or -1 all take
     * the later branch.
     */
    public final int action;
    public final RateAppDialog owner;

    public ButtonClickListener(RateAppDialog rateAppDialog, int i) {
        this.action = i;
        this.owner = rateAppDialog;
    }

    public final void onClick(View view) {
        int i;
        int i2 = this.action;
        RateAppDialog rateAppDialog = this.owner;
        int i3 = i2;
        switch (i3) {
            case 0:
                i = RateAppDialog.DEFAULT_VALUE;
                kb1.h("this$0", rateAppDialog);
                // RateOnStoreJob needs a Context to read the package name and test its intent; the
                // clicked view supplies it.
                Context context = view.getContext();
                kb1.g("getContext(...)", context);
                kb1.n(rateAppDialog, null, 0, new RateOnStoreJob(rateAppDialog, context, null), 3);
                // By this point the job has already been passed on, so a null eventTracker ends
                // the click with the NullPointerException raised by throw null.
                if (rateAppDialog.eventTracker == null) {
                    kb1.q("eventTracker");
                    throw null;
                } else {
                    AnalyticsTracker.track(RateClickEvent.instance);
                    return;
                }
            case 1:
                i = RateAppDialog.DEFAULT_VALUE;
                kb1.h("this$0", rateAppDialog);
                kb1.n(rateAppDialog, null, 0, new RateDismissJob(rateAppDialog, null), 3);
                if (rateAppDialog.eventTracker != null) {
                    AnalyticsTracker.track(RateDismissEvent.instance);
                    return;
                }
                kb1.q("eventTracker");
                throw null;
            default:
                i = RateAppDialog.DEFAULT_VALUE;
                kb1.h("this$0", rateAppDialog);
                kb1.n(rateAppDialog, null, 0, new RateLaterJob(rateAppDialog, null), 3);
                if (rateAppDialog.eventTracker != null) {
                    AnalyticsTracker.track(RateLaterEvent.instance);
                    return;
                }
                kb1.q("eventTracker");
                throw null;
        }
    }
}
