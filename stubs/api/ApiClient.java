/*
 * Stand-in for a Play services API client under its shrunk name (the service is not rebuilt here).
 */
package api;

public class ApiClient {
}
