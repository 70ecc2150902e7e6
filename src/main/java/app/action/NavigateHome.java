/*
 * Payload-free action with a static INSTANCE; its constructor is not private.
 */
package app.action;

/**
 * Action with no payload, to the start of the screen's content; the single shared instance is used.
 */
public final class NavigateHome extends ImageListComponentHolder {
    public static final NavigateHome INSTANCE = new NavigateHome();
}
