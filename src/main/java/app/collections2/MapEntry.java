/*
 * Exposes one slot of a MapBuilder as a live Map.Entry. The key and value are read from the
 * builder's keysArray and valuesArray at a fixed index on every call, and setValue writes back
 * into the same array, so changes show through both ways.
 */
package app.collections2;

import com.google.android.gms.internal.ads.kb1;

import java.util.Map;

public final class MapEntry implements Map.Entry {
    public final int index;
    public final MapBuilder map;

    @Override
	public final boolean equals(Object entry) {
        if (entry instanceof Map.Entry) {
            Map.Entry entry2 = (Map.Entry)entry;
            // Matches any Map.Entry with an equal key and value, not only another MapEntry.
            if (kb1.b(entry2.getKey(), getKey()) && kb1.b(entry2.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return map.keysArray[index];
    }

    @Override
    public final Object getValue() {
        Object[] objArr = map.valuesArray;
        kb1.e(objArr);
        return objArr[index];
    }

    @Override
	public final int hashCode() {
		Object key = getKey();
		int keyHash = key == null ? 0 : key.hashCode();
		Object value = getValue();
        // The hash is the key hash XOR the value hash, with null counting as 0, so a key hashing
        // to 97 with a null value gives 97.
        return keyHash ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(Object obj) {
        map.checkIsMutable();
        Object[] storage = map.valuesArray;
        // The builder may hold no values array yet, so one as long as keysArray is made on the
        // first write.
        if (storage == null) {
            int length = map.keysArray.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            storage = new Object[length];
            map.valuesArray = storage;
        }
        Object last = storage[index];
        storage[index] = obj;
        return last;
    }

    @Override
	public final String toString() {
        return getKey() + "=" + getValue();
    }

    public MapEntry(MapBuilder mapBuilder, int index) {
        kb1.h("map", mapBuilder);
        this.map = mapBuilder;
        this.index = index;
    }
}
