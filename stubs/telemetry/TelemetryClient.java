/*
 * Stand-in for the Play services telemetry client under its shrunk name (the service is not rebuilt here).
 */
package telemetry;

import api.ServiceClient;

public class TelemetryClient extends ServiceClient {
}
