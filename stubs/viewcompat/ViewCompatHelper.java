/*
 * Stand-in for the core library's view helpers under their shrunk name: the per-view state map.
 */
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap viewStates = new WeakHashMap();
}
