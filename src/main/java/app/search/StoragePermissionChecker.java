/*
 * Reports whether the app holds the storage permission that matters on the device's Android
 * version.
 */
package app.search;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.internal.ads.kb1;

public final class StoragePermissionChecker {
    public final Context context;

    public StoragePermissionChecker(Context context) {
        kb1.h("context", context);
        this.context = context;
    }

    // Checks the storage permission that applies to the running Android version
    public final boolean hasStoragePermission() {
        String str;
        int i = Build.VERSION.SDK_INT;
        int x = 33;
        Context context = this.context;
        // API 33 and up uses READ_MEDIA_IMAGES, 30 to 32 READ_EXTERNAL_STORAGE, older versions
        // WRITE_EXTERNAL_STORAGE; an API 31 device thus checks READ_EXTERNAL_STORAGE.
        if (i >= x) {
            str = "android.permission.READ_MEDIA_IMAGES";
        } else if (i >= 30) {
            str = "android.permission.READ_EXTERNAL_STORAGE";
        } else {
            str = "android.permission.WRITE_EXTERNAL_STORAGE";
        }

        // Zero is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, str) == 0;
    }
}
