/*
 * Stand-in for Glide's bitmap pool under its shrunk name: put() recycles a bitmap that is given
 * back (the served Glide keeps its own pool).
 */
package pool;

import android.graphics.Bitmap;

public final class BitmapPool {
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }
}
