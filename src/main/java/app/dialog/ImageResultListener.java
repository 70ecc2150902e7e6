package app.dialog;

/**
 * A parent fragment that takes the image loading dialog's result (a content URI to share or open, or the failure); the dialog closes itself in any case.
 */
public interface ImageResultListener {
}
