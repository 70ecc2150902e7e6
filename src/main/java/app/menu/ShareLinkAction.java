/*
 * Fieldless and kept in instance; Object's equals makes identity the test.
 */
package app.menu;

public final class ShareLinkAction extends MenuAction {
    public static final ShareLinkAction instance = new ShareLinkAction();
}
