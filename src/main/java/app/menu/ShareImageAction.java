/*
 * No state, kept in instance, so identity serves as its equality.
 */
package app.menu;

public final class ShareImageAction extends MenuAction {
    public static final ShareImageAction instance = new ShareImageAction();
}
