/*
 * Stand-in for an ads SDK error (the ads service is not rebuilt here).
 */
package com.google.android.gms.internal.ads;

public final class r6_2 {
    public final String message;

    public r6_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
