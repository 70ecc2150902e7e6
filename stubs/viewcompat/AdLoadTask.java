/*
 * Stand-in for the ads SDK's background banner load under its shrunk name (the ads service is not rebuilt here): no ad is served, so it loads nothing.
 */
package viewcompat;

import android.content.Context;

public final class AdLoadTask implements Runnable {
    public final Context context;
    public final Object[] parts;
    public final int kind;

    public AdLoadTask(Context context, Object size, Object request, Object extras, Object callback, int kind) {
        this.context = context;
        this.parts = new Object[] {size, request, extras, callback};
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
