/*
 * Recency choices for SearchFilter, written to parcels by name.
 */
package app.imagesearch;

public enum ImageTime {
    ANY,
    DAY,
    WEEK
}
