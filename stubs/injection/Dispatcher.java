/*
 * Stand-in for a state list animator's end listener under its shrunk name: the owner it reports to,
 * told by kind; the stand-in reports nothing.
 */
package injection;

import android.animation.AnimatorListenerAdapter;

public final class Dispatcher extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public Dispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
