/*
 * Stand-in for a library's map under its shrunk name.
 */
package collection;

import java.util.HashMap;

public final class KeyedMap extends HashMap<Object, Object> {
}
