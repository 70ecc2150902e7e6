/*
 * Aspect choices held by SearchFilter, which writes them to parcels by constant name rather than
 * ordinal.
 */
package app.imagesearch;

public enum ImageAspect {
    ANY,
    TALL,
    SQUARE,
    WIDE,
    PANORAMA
}
