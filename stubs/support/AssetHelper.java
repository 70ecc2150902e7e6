/*
 * Stand-in for a library asset helper under its shrunk name: the application whose assets it reads.
 */
package support;

import android.app.Application;

public final class AssetHelper {
    public final Application application;

    public AssetHelper(Application application) {
        this.application = application;
    }
}
