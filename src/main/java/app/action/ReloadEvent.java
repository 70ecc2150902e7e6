/*
 * Payload-free event with a static INSTANCE to pass around.
 */
package app.action;

/** The folder list is pulled to refresh and is listed again. */
public final class ReloadEvent extends ImageListComponentHolder {
    public static final ReloadEvent INSTANCE = new ReloadEvent();
}
