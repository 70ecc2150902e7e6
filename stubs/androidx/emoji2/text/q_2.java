/*
 * Stand-in for an emoji's metadata under the shrunk build's name: the entry at an index of the
 * metadata list (c) and the number of its codepoints (b).
 */
package androidx.emoji2.text;

import flatbuffer.FlatTable;

public final class q_2 {
    private final FlatTable item;

    public q_2(Object repo, int index) {
        this.item = listOf(repo).element(6, index);
    }

    private static FlatTable listOf(Object repo) {
        try {
            return (FlatTable) repo.getClass().getField("database").get(repo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public FlatTable c() {
        return item;
    }

    public int b() {
        return item.vectorLength(16);
    }
}
