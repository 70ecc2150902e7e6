/*
 * Carries the grid layout as one value: a column count for each orientation plus the thumbnail
 * fit, so a reader picks the count that matches the current orientation.
 */
package app.action;

import app.imagesearch.ImageFit;

/** The image list's layout: its column counts in portrait and landscape and its thumbnail fit. */
public final class ImageListScrollEvent extends ImageListComponentHolder {
    public final int portraitColumnCount;
    public final int landscapeColumnCount;
    public final ImageFit mode;

    public ImageListScrollEvent(int portraitColumnCount, int landscapeColumnCount, ImageFit mode) {
        this.portraitColumnCount = portraitColumnCount;
        this.landscapeColumnCount = landscapeColumnCount;
        this.mode = mode;
    }
}
