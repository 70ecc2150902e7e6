/*
 * Stand-in for the ads SDK's signal generator under its shrunk name (the ads service is not rebuilt here): its retry state; no web view is set up.
 */
package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignalGenerator {
    public Object reporter;
    public Object reportParams;
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public void initializeWebView() {
    }
}
