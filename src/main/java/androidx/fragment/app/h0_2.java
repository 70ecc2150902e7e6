/*
 * Holds fields only; n stays null until something assigns it.
 */
package androidx.fragment.app;

import android.content.Context;

/** A fragment host under its shrunk name, as that dispatcher reads it: n is its context. */
public final class h0_2 {
    public Context n;
}
