/*
 * Stand-in for the consent SDK's obfuscated form error (the ads and consent services are not
 * rebuilt here).
 */
package com.google.android.gms.internal.ads;

public final class ho0 {
}
