/*
 * Stand-in for the path strategy inside AndroidX's FileProvider, which it keeps private: the
 * provider's authority and its roots, by name.
 */
package files;

import java.io.File;
import java.util.HashMap;

public final class PathStrategy {
    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public PathStrategy(String authority) {
        this.authority = authority;
    }
}
