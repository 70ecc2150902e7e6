/*
 * Stateless action with one shared INSTANCE; it has no equals override, so instances compare by
 * identity.
 */
package app.action;

public final class ClearBackStack extends ImageListComponentHolder {
    public static final ClearBackStack INSTANCE = new ClearBackStack();
}
