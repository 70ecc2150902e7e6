/*
 * Adds nothing but its kind; equality comes from ImageUriAction, which also compares classes.
 */
package app.action;

import android.net.Uri;

/**
 * Opens the image at uri, typed mimeType, in another app.
 */
public final class OpenImageAction extends ImageUriAction {
    public OpenImageAction(Uri uri, String mimeType) {
        super(uri, mimeType);
    }
}
