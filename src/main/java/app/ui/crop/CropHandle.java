/*
 * Crop frame touch targets: four corners, the whole frame, or none.
 */
package app.ui.crop;

public enum CropHandle {
    LEFT_TOP_HANDLE,
    LEFT_BOTTOM_HANDLE,
    RIGHT_TOP_HANDLE,
    RIGHT_BOTTOM_HANDLE,
    FRAME,
    NONE;
}
