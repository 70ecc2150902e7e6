/*
 * Stand-in for the ads SDK's banner loader under its shrunk name (the ads service is not rebuilt here): no ad is served, so loading reports nothing.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class po {
    public final Context context;
    public final Object size;
    public final String adUnitId;

    public po(Context context, Object size, String adUnitId, Object extras, int kind) {
        this.context = context;
        this.size = size;
        this.adUnitId = adUnitId;
    }

    public void Q(Object callback) {
    }
}
