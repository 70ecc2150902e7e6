/*
 * Payload-free state; the private constructor leaves INSTANCE as its only object.
 */
package app.action;

/**
 * The folder list is shown.
 */
public final class ShowState extends ImageListComponentHolder {
    public static final ShowState INSTANCE = new ShowState();

    private ShowState() {
    }
}
