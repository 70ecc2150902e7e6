/*
 * Stand-in for a Play services remote call under its shrunk name (the service is not rebuilt here).
 */
package injection;

import api.ApiClient;

public interface ResultSink {
    void accept(ApiClient client, Object result);
}
