/*
 * Stand-in for Kotlin's empty map under its shrunk name.
 */
package o8;

import java.util.Collections;
import java.util.Map;

public final class q_2 {
    public static final Map m = Collections.emptyMap();

    private q_2() {
    }
}
