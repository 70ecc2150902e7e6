/*
 * Stand-in for an obfuscated exception that the app's shrunk build merged into
 * androidx.fragment.app: thrown where a when over a closed set of types matches none of them.
 */
package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

public final class o_2 extends NoWhenBranchMatchedException {
    public final int kind;

    public o_2(int kind, Object detail) {
        this.kind = kind;
    }
}
