/*
 * Stand-in for a status message of a Play services client under its shrunk name.
 */
package status;

public final class StatusMessage {
    public final int code;
    public final Object payload;

    public StatusMessage(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
