/*
 * Field-less singleton result that SaveResultJob treats as a successful save.
 */
package app.dialog;

public final class SaveImageRequest extends com.bumptech.glide.c_2 {
    public static final SaveImageRequest instance = new SaveImageRequest();
}
