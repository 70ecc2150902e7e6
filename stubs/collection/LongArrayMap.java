/*
 * Stand-in for a library's long-keyed map under its shrunk name.
 */
package collection;

import android.util.LongSparseArray;

public final class LongArrayMap extends LongSparseArray<Object> {
}
