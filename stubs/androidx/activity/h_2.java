/*
 * Stand-in for a Play services status delivery under its shrunk name (the service is not rebuilt here): nothing listens.
 */
package androidx.activity;

public final class h_2 implements Runnable {
    public final Object owner;
    public final Object listener;
    public final int code;
    public final int kind;

    public h_2(Object owner, Object listener, int code, int kind, int unused) {
        this.owner = owner;
        this.listener = listener;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
