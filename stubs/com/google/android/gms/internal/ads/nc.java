/*
 * Stand-in for an ads SDK internal under its shrunk name (the ads service is not rebuilt here); the
 * app's merged ad wiring only names it.
 */
package com.google.android.gms.internal.ads;

public final class nc {
}
