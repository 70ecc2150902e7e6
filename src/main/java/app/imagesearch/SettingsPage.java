/*
 * Settings page identifiers, with Filter first at ordinal 0.
 */
package app.imagesearch;

public enum SettingsPage {
    Filter,
    Setting,
    Debug,
    DownloadLocation,
    License
}
