/*
 * Two states with progress 0 and 1, the ends of a 0 to 1 range.
 */
package app.ui.crop;

public enum MenuArrowState {
    MENU(0.0f),
    ARROW(1.0f);

    public final float progress;

    MenuArrowState(float progress) {
        this.progress = progress;
    }
}
