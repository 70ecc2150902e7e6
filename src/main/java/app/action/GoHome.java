/*
 * Stateless action with a shared INSTANCE; it inherits identity equality from Object.
 */
package app.action;

public final class GoHome extends ImageListComponentHolder {
    public static final GoHome INSTANCE = new GoHome();
}
