/*
 * A fieldless MenuAction kept in one shared field and matched by identity.
 */
package app.menu;

public final class RelatedAction extends MenuAction {
    public static final RelatedAction instance = new RelatedAction();
}
