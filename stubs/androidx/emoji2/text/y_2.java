/*
 * Stand-in for a node of the emoji lookup tree under the shrunk build's name: the metadata put under
 * it for each codepoint range.
 */
package androidx.emoji2.text;

import java.util.ArrayList;
import java.util.List;

public final class y_2 {
    public final List<q_2> entries;

    public y_2(int capacity) {
        this.entries = new ArrayList<>(capacity);
    }

    public void a(q_2 metadata, int start, int end) {
        entries.add(metadata);
    }
}
