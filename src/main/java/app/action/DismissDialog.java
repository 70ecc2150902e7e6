/*
 * Stateless action held in a shared INSTANCE, compared by identity because it has no equals
 * override.
 */
package app.action;

public final class DismissDialog extends ImageListComponentHolder {
    public static final DismissDialog INSTANCE = new DismissDialog();
}
