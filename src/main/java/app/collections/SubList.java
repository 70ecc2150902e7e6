/*
 * A read-only window onto another ReadOnlyList, from a start index up to an end index, that reads
 * each element from the backing list at an offset.
 */
package app.collections;

import helpers.CompanionHelper;

import format.StringFormat;

import com.google.android.gms.internal.ads.kb1;

import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList list;
    public final int size;
    public final int offset;

    public SubList(ReadOnlyList readOnlyList, int i2, int i3) {
        kb1.h("list", readOnlyList);
        this.list = readOnlyList;
        this.offset = i2;
        // Passes both ends and the backing list's current size to CompanionHelper.checkRange
        // before the size is fixed for the life of this view.
        CompanionHelper.checkRange(i2, i3, readOnlyList.getSize());
        // For example, a window from 2 to 5 has size 3.
        this.size = i3 - i2;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override // java.util.List
    public final Object get(int i2) {
        int i3 = this.size;
        // The index is checked against this view's size, then shifted by offset, so with offset 2,
        // get(0) reads list.get(2).
        if (i2 >= 0 && i2 < i3) {
            return this.list.get(this.offset + i2);
        }
        throw new IndexOutOfBoundsException(StringFormat.join("index: ", i2, ", size: ", i3));
    }
}
