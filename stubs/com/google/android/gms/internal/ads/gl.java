/*
 * Stand-in for the ads SDK's "consent not required" error under its shrunk name (the ads and
 * consent services are not rebuilt here).
 */
package com.google.android.gms.internal.ads;

public final class gl extends Exception {
}
