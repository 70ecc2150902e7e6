/*
 * Carries the new input text in a, stored as given without checks.
 */
package app.action;

/**
 * The search input's text is set to a.
 */
public final class TitleChangedEvent extends ImageListComponentHolder {
    public final String a;

    public TitleChangedEvent(String a) {
        this.a = a;
    }
}
