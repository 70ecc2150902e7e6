/*
 * Stand-in for the consent SDK's consent information (the consent service is not rebuilt here):
 * consent is not required.
 */
package com.google.android.ump;

public final class ConsentInformation {
    public static final int NOT_REQUIRED = 1;

    public int getConsentStatus() {
        return NOT_REQUIRED;
    }
}
