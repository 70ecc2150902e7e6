/*
 * Stand-in for a Play services service client under its shrunk name (the service is not rebuilt here): the bound service.
 */
package api;

public class ServiceClient extends ApiClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
