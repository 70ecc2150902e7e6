/*
 * Carries the list position to return to, the fit for its thumbnail and the image key in detail;
 * the constructor stores all three without checks.
 */
package app.action;

import app.imagesearch.ImageFit;

/**
 * The viewer closes back to the list item at position, whose thumbnail is shown with fit and read
 * from detail (its image key).
 */
public final class ImageFitChange extends ImageListComponentHolder {
    public final int position;
    public final ImageFit fit;
    public final String detail;

    public ImageFitChange(int position, ImageFit fit, String detail) {
        this.position = position;
        this.fit = fit;
        this.detail = detail;
    }
}
