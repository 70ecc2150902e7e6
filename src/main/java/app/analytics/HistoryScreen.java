/*
 * Plain enum; each constant names one reportable screen, and ordinals follow the order declared
 * here.
 */
package app.analytics;

/** The screens that the app reports to analytics when they come to the foreground. */
public enum HistoryScreen {
    SEARCH,
    SEARCH_BY_IMAGE,
    DOWNLOAD,
    HISTORY,
    RELATED,
    SETTING,
    FILTER,
    LICENSE,
    DEBUG,
    VIEWER
}
