/*
 * Stand-in for the consent SDK's obfuscated response of a consent-information request (the ads
 * and consent services are not rebuilt here). Nothing reads a member of it.
 */
package com.google.android.gms.internal.ads;

public final class e1_2 {
}
