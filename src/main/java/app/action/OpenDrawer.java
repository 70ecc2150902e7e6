/*
 * Stateless action with a shared INSTANCE, compared by identity since it has no equals override.
 */
package app.action;

public final class OpenDrawer extends ImageListComponentHolder {
    public static final OpenDrawer INSTANCE = new OpenDrawer();
}
