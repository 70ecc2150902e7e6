/*
 * Stand-in for the core library's insets implementation under its shrunk name.
 */
package view;

public final class InsetsImpl {
    private final int top;
    private final boolean consumed;

    public InsetsImpl(boolean consumed) {
        this(0, consumed);
    }

    public InsetsImpl(int top, boolean consumed) {
        this.top = top;
        this.consumed = consumed;
    }

    /** The system window insets; only the top edge is kept. */
    public androidx.core.graphics.Insets getSystemWindowInsets() {
        return androidx.core.graphics.Insets.of(0, top, 0, 0);
    }

    /** The same insets with the system window part consumed. */
    public InsetsCompat consumeSystemWindowInsets() {
        return new InsetsCompat(0, true);
    }

    public boolean isConsumed() {
        return consumed;
    }
}
