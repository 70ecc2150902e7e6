/*
 * Payload-free state; the private constructor leaves INSTANCE as its only object.
 */
package app.action;

/**
 * The cropper is idle: nothing to remove.
 */
public final class IdleState extends ImageListComponentHolder {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
