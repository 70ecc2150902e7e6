/*
 * Stand-in for the signature reader of the emoji font provider under its shrunk name.
 */
package signing;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureReader {
    @SuppressWarnings("deprecation")
    public Signature[] readFrom(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
