/*
 * Enumerates error categories; NONE comes first, so its ordinal is 0.
 */
package app.imagesearch;

public enum ErrorKind {
    NONE,
    PERMISSION,
    CONNECTION,
    SERVER,
    UNKNOWN
}
