/*
 * Stand-in for the font request of the emoji font provider under its shrunk name: provider authority, package, query and certificates.
 */
package injection;

import java.util.List;

public final class FontRequestSpec {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List certificates;

    public FontRequestSpec(String authority, String packageName, String query, List certificates) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
    }
}
