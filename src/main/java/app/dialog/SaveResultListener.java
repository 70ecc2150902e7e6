package app.dialog;

/**
 * A parent fragment that takes the save dialog's outcome; the dialog closes itself in any case.
 */
public interface SaveResultListener {
}
