/*
 * Carries the long-pressed query text in a, stored as given and possibly null.
 */
package app.action;

/**
 * A history query was long-pressed; deleting it is to be confirmed.
 */
public final class ItemSelectedEvent extends ImageListComponentHolder {
    public final String a;

    public ItemSelectedEvent(String a) {
        this.a = a;
    }
}
