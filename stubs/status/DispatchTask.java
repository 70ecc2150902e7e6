/*
 * Stand-in for a Play services status delivery under its shrunk name (the service is not rebuilt here): nothing listens.
 */
package status;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object listener;
    public final Object payload;

    public DispatchTask(int kind, Object owner, Object listener, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public void run() {
    }
}
