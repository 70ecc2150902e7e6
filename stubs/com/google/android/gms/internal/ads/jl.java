/*
 * Stand-in for an ads SDK internal under its shrunk name (the ads service is not rebuilt here): a
 * holder made for one role of the ad wiring, told by kind.
 */
package com.google.android.gms.internal.ads;

public final class jl {
    public final int kind;

    public jl() {
        this(0);
    }

    public jl(int kind) {
        this.kind = kind;
    }
}
