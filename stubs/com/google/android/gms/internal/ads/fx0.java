/*
 * Stand-in for an ads overlay event under its shrunk name (the ads service is not rebuilt here): its code (a) and URL (b).
 */
package com.google.android.gms.internal.ads;

public final class fx0 {
    public final int a;
    public final String b;

    public fx0(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
