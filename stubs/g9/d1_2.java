/*
 * Stand-in for kotlinx's job support under the shrunk build's name: its parent handle (read through
 * n).
 */
package g9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import r8.i_2;

public class d1_2 implements u0_2 {
    public static final AtomicReferenceFieldUpdater<d1_2, Object> n = AtomicReferenceFieldUpdater.newUpdater(d1_2.class, Object.class, "parentHandle");

    public volatile Object parentHandle;

    @Override
    public i_2 getKey() {
        return t_2.n;
    }
}
