/*
 * Stateless action exposed through a shared INSTANCE; it keeps Object's identity-based equals and
 * hashCode.
 */
package app.action;

public final class CloseDrawer extends ImageListComponentHolder {
    public static final CloseDrawer INSTANCE = new CloseDrawer();
}
