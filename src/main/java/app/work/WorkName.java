/*
 * Carries a work name passed through kb1.h; this constructor always sets label to null.
 */
package app.work;

import com.google.android.gms.internal.ads.kb1;

public final class WorkName {
    public final String label;
    public final String name;

    public WorkName(String name) {
        kb1.h("name", name);
        this.label = null;
        this.name = name;
    }
}
