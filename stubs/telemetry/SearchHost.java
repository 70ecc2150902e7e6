/*
 * Stand-in for the ads SDK's event reporter under its shrunk name (the ads service is not rebuilt here): events go nowhere.
 */
package telemetry;

import android.util.Pair;

public final class SearchHost {
    public static void reportEvent(Object reporter, Object params, String event, Pair... details) {
    }
}
