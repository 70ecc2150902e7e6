/*
 * Exposes two settings as final ValueFlow fields, each built once in the constructor from the
 * matching SettingsPrefs entry. Every reader of this controller shares those same two flows.
 */
package imagelist;

import com.google.android.gms.internal.ads.sr0;

import app.flow4.ValueFlow;
import app.settings.SettingsPrefs;

/** How the rows of the image list show their images: the thumbnail fit and the size label. */
public final class ImageListController {
    public final ValueFlow thumbnailType;
    public final ValueFlow imageSizeVisible;

    public ImageListController(SettingsPrefs settings) {
        thumbnailType = sr0.i0(settings.thumbnailType);
        imageSizeVisible = sr0.i0(settings.imageSizeVisible);
    }
}
