/*
 * An open-addressing hash set of objects with linear probing over a power-of-two table. add mixes
 * a key's hashCode with a multiplier and folds the high half into the low half. It then probes
 * forward until it finds an equal key or an empty slot, and doubles the table once size reaches
 * three quarters of capacity. deleteAndShift empties a given slot and pulls later entries of the
 * same probe run back, so probes can still stop at the first empty slot.
 */
package app.signal;

public final class ObjectHashSet {
    public Object[] table;
    public int mask;
    public int size;
    public int threshold;
    public ObjectHashSet() {
        // initial capacity of 16 slots
        int len = 1 << 32 - Integer.numberOfLeadingZeros(15);
        mask = len - 1;
        threshold = (int)(0.75f * len);
        table = new Object[len];
    }
    /**
     * Keys must be non-null because hashCode is called on them. A key equal to one already stored
     * returns without changing size.
     */
    public final void add(Object key) {
        Object[] table = this.table;
        int mask = this.mask;
        // multiplicative hash with the golden ratio constant
        int h = key.hashCode() * -1640531527;
        // The XOR brings the high 16 bits into the low bits before masking keeps the index within
        // 0..mask.
        int i = (h ^ h >>> 16) & mask;
        Object curr = table[i];
        insert: {
            if (curr != null) {
                if (curr.equals(key)) {
                    return;
                }
                do {
                    i = (i + 1) & mask;
                    curr = table[i];
                    if (curr == null) {
                        break insert;
                    }
                } while (!curr.equals(key));
                return;
            }
        }
        table[i] = key;
        int sz = size + 1;
        size = sz;
        if (sz >= threshold) {
            Object[] oldTable = this.table;
            int oldSize = oldTable.length;
            int newSize = oldSize << 1;
            mask = newSize - 1;
            Object[] newTable = new Object[newSize];
            // Rehashing places exactly sz entries, scanning the old table from its end for
            // non-null slots. The counter only drives the loop, and size keeps its value.
            while (true) {
                int i2 = sz - 1;
                if (sz == 0) {
                    break;
                }
                do {
                    oldSize--;
                    curr = oldTable[oldSize];
                } while (curr == null);
                int h2 = curr.hashCode() * -1640531527;
                int j = (h2 ^ h2 >>> 16) & mask;
                if (newTable[j] != null) {
                    do {
                        j = (j + 1) & mask;
                    } while (newTable[j] != null);
                }
                newTable[j] = oldTable[oldSize];
                sz = i2;
            }
            this.mask = mask;
            this.threshold = (int)(newSize * 0.75f);
            this.table = newTable;
        }
    }
    public final void deleteAndShift(int index, int mask, Object[] table) {
        size--;
        int i = index;
        while (true) {
            int j = (i + 1) & mask;
            while (true) {
                Object curr = table[j];
                if (curr == null) {
                    table[i] = null;
                    return;
                }
                int h = curr.hashCode() * -1640531527;
                int k = (h ^ h >>> 16) & mask;
                // An entry at j whose home slot k lies cyclically outside (i, j] may move into the
                // hole at i. Otherwise it is still reachable from its home, and the scan moves on.
                if (i <= j ? i >= k || k > j : i >= k && k > j) {
                    table[i] = curr;
                    i = j;
                    break;
                }
                j = (j + 1) & mask;
            }
        }
    }
}
