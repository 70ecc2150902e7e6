/*
 * Immutable pair of a work spec id and its progress Data; BindingSource.insertProgress passes this
 * row to its insertion adapter.
 */
package app.work;

import com.google.android.gms.internal.ads.kb1;

import androidx.work.Data;

public final class WorkProgress {
    public final Data progress;
    public final String workSpecId;

    public WorkProgress(String workSpecId, Data progress) {
        kb1.h("workSpecId", workSpecId);
        kb1.h("progress", progress);
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
