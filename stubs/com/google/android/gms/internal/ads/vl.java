/*
 * Stand-in for the ads SDK's mediation adapter creator (the ads service is not rebuilt here); it
 * creates no adapters.
 */
package com.google.android.gms.internal.ads;

public final class vl {
}
