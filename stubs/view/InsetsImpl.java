/*
 * Stand-in for the core library's insets implementation under its shrunk name.
 */
package view;

public final class InsetsImpl {
    private final boolean consumed;

    public InsetsImpl(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
