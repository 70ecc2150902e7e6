/*
 * Equality and hash go by the held value, so two instances with equal values match and a new
 * CropFlags(null) equals EMPTY.
 */
package app.options;

/**
 * An optional value: EMPTY holds nothing, any other instance holds a value that is not null.
 */
public final class CropFlags {
    public static final CropFlags EMPTY = new CropFlags(null);

    public final Object value;

    public CropFlags(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CropFlags && java.util.Objects.equals(value, ((CropFlags) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
