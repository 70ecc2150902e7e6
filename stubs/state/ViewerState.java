/*
 * Stand-in for Okio's byte string options under the shrunk name the merged JSON writer uses: the encoded strings joined.
 */
package state;

import bytes.ByteBlock;

public final class ViewerState {
    public final ByteBlock[] blocks;

    private ViewerState(ByteBlock[] blocks) {
        this.blocks = blocks;
    }

    public static ViewerState concat(ByteBlock... blocks) {
        return new ViewerState(blocks.clone());
    }
}
