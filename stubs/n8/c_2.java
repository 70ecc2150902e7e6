/*
 * Stand-in for Kotlin's pair under its shrunk name: m is the first value, n the second.
 */
package n8;

import java.util.Objects;

/**
 * Not Serializable, unlike Kotlin's Pair.
 */
public class c_2 {
    public final Object m;
    public final Object n;

    public c_2(Object first, Object second) {
        this.m = first;
        this.n = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && Objects.equals(m, ((c_2) other).m) && Objects.equals(n, ((c_2) other).n);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(m) * 31 + Objects.hashCode(n);
    }

    @Override
    public String toString() {
        return "(" + m + ", " + n + ")";
    }
}
