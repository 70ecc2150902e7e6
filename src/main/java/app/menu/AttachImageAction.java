/*
 * One shared stateless MenuAction; equals is Object's, so compare by identity.
 */
package app.menu;

public final class AttachImageAction extends MenuAction {
    public static final AttachImageAction instance = new AttachImageAction();
}
