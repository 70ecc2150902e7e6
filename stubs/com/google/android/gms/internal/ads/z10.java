/*
 * Stand-in for an ads SDK component builder (the ads service is not rebuilt here): c() builds it.
 */
package com.google.android.gms.internal.ads;

public interface z10 {
    Object c();
}
