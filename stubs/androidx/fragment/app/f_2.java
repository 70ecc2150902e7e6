/*
 * Stand-in for the fragment library's animation end signal under its shrunk name (the served
 * library keeps its own): b() reports the animation done; the stand-in reports to no one.
 */
package androidx.fragment.app;

public final class f_2 {
    public void b() {
    }
}
