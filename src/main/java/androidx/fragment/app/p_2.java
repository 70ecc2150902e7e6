/*
 * t() returns the manager field as set, and null if none was assigned.
 */
package androidx.fragment.app;

/** A fragment under its shrunk name, as that dispatcher reads it: t() is its manager. */
public final class p_2 {
    public i0_2 manager;

    public i0_2 t() {
        return manager;
    }
}
