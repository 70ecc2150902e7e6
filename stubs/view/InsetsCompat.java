/*
 * Stand-in for the core library's window insets under their shrunk name, as the merged inset
 * handlers read them: the top inset and whether they are consumed.
 */
package view;

public final class InsetsCompat {
    public final InsetsImpl impl;
    private final int topInset;

    public InsetsCompat(int topInset, boolean consumed) {
        this.topInset = topInset;
        this.impl = new InsetsImpl(topInset, consumed);
    }

    public int getTopInset() {
        return topInset;
    }
}
