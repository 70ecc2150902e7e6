/*
 * Stand-in for an ads SDK component under its shrunk name (the ads service is not rebuilt here):
 * the parts it is assembled from.
 */
package com.google.android.gms.internal.ads;

public final class xw {
    public final Object[] parts;

    public xw(bx base, mz tertiary, n70 secondary, ob0 settings, jl options, n50 param, b20 state, i9_2 extras, jq0 context, tp0 dataStore) {
        this.parts = new Object[] {base, tertiary, secondary, settings, options, param, state, extras, context, dataStore};
    }
}
