/*
 * Three fit modes with ordinals 0 to 2, KEEP first.
 */
package app.imagesearch;

public enum ImageFit {
    KEEP,
    CROP,
    FIT
}
