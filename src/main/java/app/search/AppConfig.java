/*
 * Computes, once per construction, the directories and resource strings the search code reads:
 * five named subdirectories of the app cache directory, the shared public Downloads directory, and
 * two ad unit id strings. Every value is a final field set in the constructor, so a Context must
 * be available when this object is made. The File objects are only paths; nothing here creates
 * them on disk.
 */
package app.search;

import android.content.Context;
import android.os.Environment;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import java.io.File;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class AppConfig {
    public final File responseDir;
    public final File receiveDir;
    public final File relatedInfoDir;
    public final File downloadDir;
    public final File imageGetDir;
    public final File searchDir;
    public final String mainAdUnitId;
    public final String drawerAdUnitId;

    public AppConfig(Context context) {
        kb1.h("context", context);
        this.responseDir = new File(context.getCacheDir(), "responses");
        this.receiveDir = new File(context.getCacheDir(), "example.imagesearchviewer.receive_activity");
        this.relatedInfoDir = new File(context.getCacheDir(), "example.imagesearchviewer.google_related_info_api");
        // Points outside the app's private storage, unlike the other directories.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        kb1.g("getExternalStoragePublicDirectory(...)", externalStoragePublicDirectory);
        this.downloadDir = externalStoragePublicDirectory;
        this.imageGetDir = new File(context.getCacheDir(), "example.imagesearchviewer.image_get_single");
        this.searchDir = new File(context.getCacheDir(), "example.imagesearchviewer.search_by_image");

        // The publisher id string is read here but not kept in any field.
        kb1.g("getString(...)", context.getString(R.string.ad_publisher_id));
        String string = context.getString(R.string.ad_main_unit_id);
        kb1.g("getString(...)", string);
        this.mainAdUnitId = string;
        String string2 = context.getString(R.string.ad_drawer_unit_id);
        kb1.g("getString(...)", string2);
        this.drawerAdUnitId = string2;

        sr0.L(new String[]{"CBCB99F781139BD911823430C11217E5", "1C25FE2B444D3E5AE8FC6F7A5F797922"});
    }
}
