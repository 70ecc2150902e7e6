/*
 * Stand-in for data binding's weak listener under the shrunk build's name: a weak reference to the
 * binding that watches one field of an observable (the served library keeps its own).
 */
package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class p_2 extends WeakReference<o_2> {
    public final int localFieldId;
    public final Object observable;

    public p_2(o_2 binding, int localFieldId, Object observable, ReferenceQueue<? super o_2> queue) {
        super(binding, queue);
        this.localFieldId = localFieldId;
        this.observable = observable;
    }
}
