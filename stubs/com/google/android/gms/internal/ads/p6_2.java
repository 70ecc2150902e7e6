/*
 * Stand-in for an ads SDK error listener (the ads service is not rebuilt here).
 */
package com.google.android.gms.internal.ads;

public interface p6_2 {
    void f(r6_2 error);
}
