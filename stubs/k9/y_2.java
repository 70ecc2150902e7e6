/*
 * Stand-in for kotlinx's safe flow collector under the shrunk build's name: the context it collects
 * in (q), which looks up an element by key (M).
 */
package k9;

import r8.h_2;
import r8.i_2;

public final class y_2 {
    public interface Context {
        h_2 M(i_2 key);
    }

    public final Context q;

    public y_2(Context q) {
        this.q = q;
    }
}
