/*
 * Adapts an array, an Iterable, a BufferedReader or an existing Iterator to Sequence, with kind
 * deciding how iterator() builds its result.
 */
package app.collections;

import com.google.android.gms.internal.ads.kb1;

import java.io.BufferedReader;
import java.util.Iterator;

import readers.LineIterator;

import sequences.Sequence;

public final class IterableSource implements Sequence {
    // 0: array, 1: Iterable, 2: BufferedReader lines, otherwise an Iterator.
    public final int kind;
    public final Object source;

    public IterableSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // sequences.Sequence
    public final Iterator iterator() {
        int i2 = this.kind;
        Object obj = this.source;
        // The array, Iterable and reader kinds produce a fresh iterator on each call, while the
        // default kind returns the same stored Iterator every time.
        switch (i2) {
            case 0:
                Object[] objArr = (Object[]) obj;
                kb1.h("array", objArr);
                return new ArrayIterator(objArr);
            case 1:
                return ((Iterable) obj).iterator();
            case 2:
                // LineIterator is handed this source object, not the reader itself.
                return new LineIterator(this);
            default:
                return (Iterator) obj;
        }
    }

    /**
     * Reader form: fixes kind at 2, so iterator() goes to LineIterator.
     */
    public IterableSource(BufferedReader bufferedReader) {
        super();
        this.kind = 2;
        this.source = bufferedReader;
    }
}
