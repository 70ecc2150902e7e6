/*
 * Stand-in for AndroidX's HTML helper under its shrunk name.
 */
package j0;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class d_2 {
    private d_2() {
    }

    public static Spanned a(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
