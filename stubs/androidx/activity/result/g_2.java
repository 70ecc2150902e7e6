/*
 * The crop screen's module under its shrunk name: the saved state (o), the image (p) and its
 * original width (m) and height (n) the crop model is built with.
 */
package androidx.activity.result;

public final class g_2 {
    public Object o;
    public Object p;
    public int m;
    public int n;
}
