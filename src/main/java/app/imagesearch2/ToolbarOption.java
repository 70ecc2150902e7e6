/*
 * FILTER and DOWNLOAD_DIRECTORY, in the declared order that ordinal() and values() follow.
 */
package app.imagesearch2;

/**
 * The toolbar options that a search source offers.
 */
public enum ToolbarOption {
    FILTER,
    DOWNLOAD_DIRECTORY
}
