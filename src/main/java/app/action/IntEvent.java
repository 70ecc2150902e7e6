/*
 * Carries one count as an int; the constructor accepts any value, including negatives.
 */
package app.action;

/**
 * The number of suggestions the search input shows; its list is sized to it.
 */
public final class IntEvent extends ImageListComponentHolder {
    public final int a;

    public IntEvent(int a) {
        this.a = a;
    }
}
