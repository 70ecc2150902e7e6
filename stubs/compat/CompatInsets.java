/*
 * Stand-in for the compat insets of WindowInsetsAnimation bounds under their shrunk name: the four
 * edges of a platform Insets.
 */
package compat;

import android.graphics.Insets;

public final class CompatInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private CompatInsets(Insets insets) {
        left = insets.left;
        top = insets.top;
        right = insets.right;
        bottom = insets.bottom;
    }

    /**
     * No equals here, unlike androidx Insets, which compares the four edges.
     */
    public static CompatInsets of(Insets insets) {
        return new CompatInsets(insets);
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
