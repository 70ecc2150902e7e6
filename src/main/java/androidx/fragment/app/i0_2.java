/*
 * Holds fields only: r, p and m stay null until set, so readers must allow for a manager without a
 * parent, host or dispatcher.
 */
package androidx.fragment.app;

import app.work.ActionSource;

/**
 * The fragment manager under its shrunk name, as the lifecycle-callback dispatcher merged into
 * ActionSource reads it: the parent fragment (r), the host (p) and the parent's dispatcher (m).
 * The served library keeps its own dispatcher, so nothing here builds one.
 */
public final class i0_2 {
    public p_2 r;
    public h0_2 p;
    public ActionSource m;
}
