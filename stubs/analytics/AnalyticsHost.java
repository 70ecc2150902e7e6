/*
 * Stand-in for a Play services timing host under its shrunk name: its tracker, which sends nothing (the service is not rebuilt here).
 */
package analytics;

public final class AnalyticsHost {
    public static final class Tracker {
        public void timing(int code, long elapsed) {
        }

        public void event(int code, long elapsed, Object first, Object second, String label) {
        }
    }

    public final Tracker tracker = new Tracker();
}
