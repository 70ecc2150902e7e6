/*
 * Colour choices for SearchFilter, parcelled by name, so renaming a constant changes what is
 * written.
 */
package app.imagesearch;

public enum ImageColor {
    ANY,
    FULL_COLOR,
    MONOCHROME,
    TRANSPARENT,
    RED,
    ORANGE,
    YELLOW,
    GREEN,
    TEAL,
    BLUE,
    PURPLE,
    PINK,
    WHITE,
    GRAY,
    BLACK,
    BROWN
}
