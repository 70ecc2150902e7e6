/*
 * Stand-in for the ads SDK's overlay tracker under its shrunk name (the ads service is not rebuilt here): the overlay state it keeps and the events it reports, which go nowhere.
 */
package overlay;

import java.util.Map;

public final class OverlayTracker {
    public String currentUrl;
    public String currentTag;
    public boolean active;

    public void report(String event, Map details) {
    }
}
