/*
 * Stand-in for a stored ad request entry of the ads SDK under its shrunk name (the ads service is
 * not rebuilt here): its state (S) and time (B).
 */
package com.google.android.gms.internal.ads;

public final class zd {
    private final int state;
    private final long time;

    public zd(int state, long time) {
        this.state = state;
        this.time = time;
    }

    public int S() {
        return state;
    }

    public long B() {
        return time;
    }
}
