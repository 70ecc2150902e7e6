/*
 * Holds a tag, which passes through kb1.h first, and a value stored without that step.
 */
package app.work;

import com.google.android.gms.internal.ads.kb1;

public final class WorkTag {
    public final String tag;
    public final String value;

    public WorkTag(String tag, String value) {
        kb1.h("tag", tag);
        this.tag = tag;
        this.value = value;
    }
}
