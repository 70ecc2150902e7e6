/*
 * File-format choices for SearchFilter, written to parcels by constant name.
 */
package app.imagesearch;

public enum ImageFileType {
    ANY,
    JPG,
    GIF,
    PNG,
    BMP,
    SVG,
    WEBP,
    ICO
}
