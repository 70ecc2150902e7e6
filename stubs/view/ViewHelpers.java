/*
 * Stand-in for the core library's view helpers under their shrunk name: the per-view animator map.
 */
package view;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
