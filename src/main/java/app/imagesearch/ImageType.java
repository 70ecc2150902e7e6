/*
 * Image kind choices for SearchFilter, parcelled by constant name.
 */
package app.imagesearch;

public enum ImageType {
    ANY,
    FACE,
    PHOTO,
    CLIP_ART,
    LINE_DRAWING,
    ANIMATED
}
