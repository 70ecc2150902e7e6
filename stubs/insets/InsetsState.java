/*
 * Stand-in for the core library's window insets under the shrunk name the merged inset handler uses: the four edges and whether they are consumed.
 */
package insets;

public final class InsetsState {
    public static final class Impl {
        private final boolean consumed;

        Impl(boolean consumed) {
            this.consumed = consumed;
        }

        public boolean isConsumed() {
            return consumed;
        }
    }

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    public final Impl impl;

    public InsetsState(int left, int top, int right, int bottom, boolean consumed) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.impl = new Impl(consumed);
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public InsetsState withInsets(int left, int top, int right, int bottom) {
        return new InsetsState(left, top, right, bottom, impl.isConsumed());
    }
}
