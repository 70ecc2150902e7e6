/*
 * Payload-free action with a static INSTANCE to pass around.
 */
package app.action;

/** The screen is done and its activity finishes. */
public final class FinishActivity extends ImageListComponentHolder {
    public static final FinishActivity INSTANCE = new FinishActivity();
}
