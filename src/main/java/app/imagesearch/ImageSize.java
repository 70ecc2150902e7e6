/*
 * Size choices for SearchFilter, ordered from ANY through named sizes to megapixel steps, and
 * parcelled by constant name.
 */
package app.imagesearch;

public enum ImageSize {
    ANY,
    LARGE,
    MEDIUM,
    ICON,
    QSVGA,
    VGA,
    SVGA,
    XGA,
    TWO_MEGA_PIXEL,
    FOUR_MEGA_PIXEL,
    SIX_MEGA_PIXEL,
    EIGHT_MEGA_PIXEL,
    TEN_MEGA_PIXEL,
    TWELVE_MEGA_PIXEL,
    FIFTEEN_MEGA_PIXEL,
    TWENTY_MEGA_PIXEL,
    FORTY_MEGA_PIXEL,
    SEVENTY_MEGA_PIXEL
}
