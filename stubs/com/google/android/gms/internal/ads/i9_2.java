/*
 * Stand-in for an ads SDK internal under its shrunk name (the ads service is not rebuilt here): a
 * holder made for one role of the ad wiring, told by kind.
 */
package com.google.android.gms.internal.ads;

public final class i9_2 {
    public final int kind;

    public i9_2() {
        this(0);
    }

    public i9_2(int kind) {
        this.kind = kind;
    }
}
