/*
 * Stateless action exposed as a shared INSTANCE; it has no equals override, so comparisons use
 * identity.
 */
package app.action;

public final class NavigateBack extends ImageListComponentHolder {
    public static final NavigateBack INSTANCE = new NavigateBack();
}
