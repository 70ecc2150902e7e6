/*
 * Stand-in for Glide's registry cache under its shrunk name.
 */
package collection;

import java.util.HashMap;

public final class MultiTypeCache extends HashMap<Object, Object> {
}
