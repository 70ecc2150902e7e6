/*
 * Stand-in for the parcel that carries a request configuration to the ads service (the ads
 * service is not rebuilt here).
 */
package adsclient;

import adconfig.RequestConfiguration;

public final class RequestConfigParcel {
    public final RequestConfiguration configuration;

    public RequestConfigParcel(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
