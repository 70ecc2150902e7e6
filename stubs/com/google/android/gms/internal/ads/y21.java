/*
 * Stand-in for the ads SDK's future callback (the ads service is not rebuilt here): g() on
 * success, G() on failure.
 */
package com.google.android.gms.internal.ads;

public interface y21 {
    void g(Object result);

    void G(Throwable error);
}
