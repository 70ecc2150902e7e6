/*
 * Stand-in for one flag of the ads SDK's settings (the ads service is not rebuilt here): a key
 * with its default value, which is the value the stand-in settings give.
 */
package com.google.android.gms.internal.ads;

public final class ze {
    public final Object value;

    public ze(Object value) {
        this.value = value;
    }
}
