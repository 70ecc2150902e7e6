/*
 * Contract for reporting local and remote versions as ints for a context and a string.
 */
package dynamite;

import android.content.Context;

public interface VersionPolicy {
    int getLocalVersion(Context context, String str);

    int getRemoteVersion(Context context, String str, boolean z);
}
