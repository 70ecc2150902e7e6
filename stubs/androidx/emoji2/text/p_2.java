/*
 * Stand-in for a small library callback under the shrunk build's name, told by kind.
 */
package androidx.emoji2.text;

public final class p_2 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }
}
