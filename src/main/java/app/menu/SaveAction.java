/*
 * Shared through instance with no state; equality falls back to identity.
 */
package app.menu;

public final class SaveAction extends MenuAction {
    public static final SaveAction instance = new SaveAction();
}
