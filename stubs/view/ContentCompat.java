/*
 * Stand-in for the core library's content-info compat under the shrunk name that a merged class
 * implements (the served core library predates it).
 */
package view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentCompat {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getWrapped();
}
