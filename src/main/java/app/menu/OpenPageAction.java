/*
 * Kept in the static instance; with no fields, any object of it behaves alike.
 */
package app.menu;

public final class OpenPageAction extends MenuAction {
    public static final OpenPageAction instance = new OpenPageAction();
}
