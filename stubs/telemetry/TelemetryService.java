/*
 * Stand-in for the Play services telemetry service under its shrunk name (the service is not rebuilt here).
 */
package telemetry;

import com.google.android.gms.internal.ads.ua;

public class TelemetryService extends ua {
    public TelemetryService(android.os.IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
