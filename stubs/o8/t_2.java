/*
 * Stand-in for Kotlin's map builders under their shrunk names.
 */
package o8;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class t_2 {
    private t_2() {
    }

    /** A map of the pairs' firsts to their seconds, in order; a later pair wins. */
    public static Map V1(List pairs) {
        Map map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((n8.c_2) pair).m, ((n8.c_2) pair).n);
        }
        return map;
    }
}
