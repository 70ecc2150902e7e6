/*
 * Immutable width-and-height pair that is compared by value rather than by identity.
 */
package app.viewer;

public final class BitmapSize {
    public final int width;
    public final int height;

    public BitmapSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapSize)) {
            return false;
        }
        BitmapSize other = (BitmapSize) o;
        int width = other.width;
        if (this.width != width) {
            return false;
        }
        return height == other.height;
    }

    @Override
    public final int hashCode() {
        // Combines both sides as width * 31 + height, so a 2 by 3 size hashes to 65, and sizes
        // that are equal always get equal hashes.
        return width * 31 + height;
    }

    @Override
    public final String toString() {
        return androidx.activity.b_2.t(new StringBuilder("BitmapSize(width=").append(width).append(", height="), height, ')');
    }
}
