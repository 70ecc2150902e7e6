/*
 * Stand-in for Glide's bitmap resource under its shrunk name: a bitmap and the pool it goes back to.
 */
package bitmaps;

import android.graphics.Bitmap;

import pool.BitmapPool;

public final class BitmapResource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
