/*
 * Stand-in for the multidex support library's installer (its internals are not served). On a VM
 * that loads secondary dex files itself (ART, every API 21+ device) nothing is installed; patching
 * an older VM's class loader is not rebuilt.
 */
package multidex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

public final class MultiDexInstaller {
    public static final HashSet installedApks = new HashSet();
    public static final boolean vmHasMultidexSupport = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexInstaller() {
    }

    /** A VM of version 2.1 or newer loads every dex file of the APK itself. */
    static boolean isVmMultidexCapable(String version) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Always throws; multidex instead returns at once on a capable VM and otherwise adds the
     * secondary dex files to the class loader.
     */
    public static void install(Context context, File sourceApk, File dataDir) {
        throw new UnsupportedOperationException("Secondary dex files need a VM that loads them itself");
    }
}
