/*
 * Payload-free action with a static INSTANCE to pass around.
 */
package app.action;

/** The user is asked whether to drop an unsaved change. */
public final class DiscardChanges extends ImageListComponentHolder {
    public static final DiscardChanges INSTANCE = new DiscardChanges();
}
