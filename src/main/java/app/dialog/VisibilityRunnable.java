/*
 * Runnable that makes a progress bar visible when run.
 */
package app.dialog;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.internal.ads.kb1;

public final class VisibilityRunnable implements Runnable {
    public final int action;
    public final ProgressBar view;

    public VisibilityRunnable(ProgressBar progressBar, int i) {
        this.action = i;
        this.view = progressBar;
    }

    public final void run() {
        int i;
        int i2 = this.action;
        View view = this.view;
        int i3 = i2;
        // Action 0 takes the first branch and any other value the second, but both set VISIBLE, so
        // the action never changes the outcome and the bar is never hidden here.
        switch (i3) {
            case 0:
                i = ImageLoadingDialog.DEFAULT_VALUE;
                kb1.h("$view", view);
                view.setVisibility(View.VISIBLE);
                break;
            default:
                i = SaveImageDialog.DEFAULT_VALUE;
                kb1.h("$view", view);
                view.setVisibility(View.VISIBLE);
                break;
        }
    }
}
