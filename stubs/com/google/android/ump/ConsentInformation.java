/*
 * Stand-in for the consent SDK's consent information (the consent service is not rebuilt here):
 * consent is not required.
 */
package com.google.android.ump;

public final class ConsentInformation {
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;

    /** The request state the app's merged consent code reads: its lock, flag and loader. */
    public final Object lock = new Object();
    public boolean updateRequested;
    public final dependencies.ActivityDependencies loader = new dependencies.ActivityDependencies();

    /**
     * Fixed at NOT_REQUIRED here, whereas the consent SDK reports the stored status.
     */
    public int getConsentStatus() {
        return NOT_REQUIRED;
    }
}
