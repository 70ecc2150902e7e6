/*
 * Stand-in for the ads SDK's rollout switches (the ads service is not rebuilt here); all are off.
 */
package com.google.android.gms.internal.ads;

public final class dg {
    public static final dg a = new dg();
    public static final dg b = new dg();
    public static final dg j = new dg();

    private dg() {
    }

    public Boolean m() {
        return Boolean.FALSE;
    }
}
