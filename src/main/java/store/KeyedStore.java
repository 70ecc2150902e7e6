package store;

import java.util.HashMap;

/**
 * A map of values by key.
 */
public final class KeyedStore extends HashMap<Object, Object> {
}
