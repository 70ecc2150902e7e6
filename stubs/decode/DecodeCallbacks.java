/*
 * Stand-in for Glide's downsampler callbacks under their shrunk name (the served Glide keeps its
 * own).
 */
package decode;

import android.graphics.Bitmap;

import pool.BitmapPool;

public interface DecodeCallbacks {
    void updateLength();

    void deliverBitmap(Bitmap bitmap, BitmapPool bitmapPool);
}
