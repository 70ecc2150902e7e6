/*
 * Payload-free event; the private constructor leaves one object, reachable as both INSTANCE and
 * instance.
 */
package app.action;

/**
 * The search input loses its focus.
 */
public final class ClearHistoryEvent extends ImageListComponentHolder {
    public static final ClearHistoryEvent INSTANCE = new ClearHistoryEvent();
    public static final ClearHistoryEvent instance = INSTANCE;

    private ClearHistoryEvent() {
    }
}
