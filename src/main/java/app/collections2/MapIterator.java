/*
 * Iterates a MapBuilder's slots in index order and yields, by mode, a live MapEntry (0), the key
 * (1) or the value (any other mode). Each next call checks for concurrent modification and
 * bounds-checks against the builder's length. It then advances index, records lastIndex for the
 * cursor and calls initNext before returning.
 */
package app.collections2;

import com.google.android.gms.internal.ads.kb1;

import java.util.Iterator;
import java.util.NoSuchElementException;

import cursors.MapCursor;

public final class MapIterator
    extends MapCursor
    implements Iterator
{
	public final int mode;

    @Override
    public final Object next() {
		switch (mode) {
            case 0: {
                checkForComodification();
                int current = index;
                if (current >= ((MapBuilder)map).length) {
					throw new NoSuchElementException();
				}
				index = current + 1;
				lastIndex = current;
				// The entry is a view on this slot, so its setValue writes straight into the
				// builder.
				MapEntry entry = new MapEntry((MapBuilder)map, current);
				initNext();
                return entry;
            }
            case 1: {
                checkForComodification();
                int current = index;
                if (current >= ((MapBuilder)map).length) {
					throw new NoSuchElementException();
				}
				index = current + 1;
				lastIndex = current+0;
				Object key = ((MapBuilder)map).keysArray[current+0];
				initNext();
                return key;
            }
            default: {
                checkForComodification();
                int current = index;
                if (current >= ((MapBuilder)map).length) {
					throw new NoSuchElementException();
				}
				index = current+1;
				lastIndex = current+0;
				Object[] values = ((MapBuilder)map).valuesArray;
				kb1.e(values);
				// lastIndex equals current here, so this reads the slot just passed.
				Object value = values[lastIndex];
				initNext();
                return value;
            }
        }
	}

    public MapIterator(MapBuilder builder, int mode) {
        super(builder);
		this.mode = mode;
		kb1.h("map", builder);
    }
}
