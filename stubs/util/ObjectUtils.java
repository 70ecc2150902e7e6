/*
 * Stand-in for an object helper under its shrunk name.
 */
package util;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
