/*
 * Stand-in for a library's small map under its shrunk name.
 */
package collection;

import java.util.HashMap;

public final class HashArrayMap extends HashMap<Object, Object> {
}
