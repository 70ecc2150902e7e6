/*
 * Payload-free state; the private constructor leaves INSTANCE as its only object.
 */
package app.action;

/**
 * The screen is back in its default state.
 */
public final class DefaultState extends ImageListComponentHolder {
    public static final DefaultState INSTANCE = new DefaultState();

    private DefaultState() {
    }
}
