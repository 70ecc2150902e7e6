/*
 * Image actions, each worth its code in rate points: 3, 5 or 10.
 */
package consent;

public enum ImageAction {
    SHOW_IMAGE_LIST(3),
    SHOW_VIEWER(5),
    SAVE_IMAGE(10);

    public final int code;

    ImageAction(int code) {
        this.code = code;
    }
}
