/*
 * m1.l_2 subclass that collects the holders passed to k in pendingHolders and handles them
 * together when g runs. f reports work while that list is non-empty. p queues a PendingAnimation,
 * or, when f finds nothing pending, invokes animationCallback instead.
 */
package app.ui.crop;

import com.google.android.gms.internal.ads.kb1;

import java.util.ArrayList;
import java.util.Iterator;

import m1.n1_2;

public final class PendingAnimationAnimator extends m1.l_2 {

    public final ArrayList pendingHolders = new ArrayList();
    public y8.a_2 animationCallback;

    @Override
    public final boolean i(n1_2 oldHolder, n1_2 newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        // A holder that is both the old and the new one is passed to b once rather than twice.
        if (oldHolder == newHolder) {
            b(oldHolder);
        } else {
            b(oldHolder);
            b(newHolder);
        }
        return false;
    }

    @Override
    public final boolean h(n1_2 itemView) {
        kb1.h("holder", itemView);
        b(itemView);
        return false;
    }

    @Override
    public final boolean f() {
        return !this.pendingHolders.isEmpty() || super.f();
    }

    @Override
    public final void k(n1_2 itemView) {
        kb1.h("holder", itemView);
        this.pendingHolders.add(itemView);
    }

    @Override
    public final void p(n1_2 item) {
        kb1.h("item", item);
        PendingAnimation pendingAnimation = new PendingAnimation(this);
        if (!f()) {
            y8.a_2 callback = this.animationCallback;
            if (callback != null) {
                callback.b();
                return;
            }
            return;
        }
        this.b.add(pendingAnimation);
    }

    @Override
    public final void g() {
        ArrayList arrayList = this.pendingHolders;
        // The list is cleared only after the loop, so f stays true throughout and every p call
        // here queues a PendingAnimation rather than firing the callback.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            n1_2 viewHolder = (n1_2) it.next();
            p(viewHolder);
            b(viewHolder);
        }
        arrayList.clear();
        // c runs only when, after clearing, neither this list nor the superclass has work left.
        if (!f()) {
            c();
        }
        super.g();
    }
}
