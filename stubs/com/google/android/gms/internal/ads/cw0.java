/*
 * Stand-in for an ads SDK internal under its shrunk name (the ads service is not rebuilt here).
 */
package com.google.android.gms.internal.ads;

public interface cw0 {
}
