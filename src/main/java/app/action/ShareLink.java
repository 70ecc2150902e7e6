/*
 * Carries the link text as given; nothing here checks it for null or empty.
 */
package app.action;

/**
 * The viewer shares the shown image's link, text.
 */
public final class ShareLink extends ImageListComponentHolder {
    public final String text;

    public ShareLink(String text) {
        this.text = text;
    }
}
