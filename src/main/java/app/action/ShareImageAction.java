/*
 * Differs from OpenImageAction only in its class, which ImageUriAction's equality takes into
 * account.
 */
package app.action;

import android.net.Uri;

/**
 * Shares the image at uri, typed mimeType, with another app.
 */
public final class ShareImageAction extends ImageUriAction {
    public ShareImageAction(Uri uri, String mimeType) {
        super(uri, mimeType);
    }
}
