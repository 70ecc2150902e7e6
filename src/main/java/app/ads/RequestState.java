package app.ads;

import com.google.android.gms.internal.ads.e1_2;

/**
 * Mutable holder for a request's state; enabled starts false.
 */
public final class RequestState {
    public boolean enabled = false;
    public String message;
    public e1_2 response;
    /** The consent request's parameters: under-age tag, app id and debug settings. */
    public boolean tagForUnderAge;
    public String appId;
    public Object debugSettings;
}
