/*
 * Stateless mapping step that shrinks a bitmap to fit within 256 by 256 pixels, keeping its aspect
 * ratio, and returns a bitmap that is already small enough unchanged.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.net;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class BitmapScaler<T, R> implements Function<T, R> {
    public static final BitmapScaler INSTANCE = new BitmapScaler();

    BitmapScaler() {
    }

    @Override
    public final Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkParameterIsNotNull(bitmap, "it");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Shrink so that neither side exceeds 256 pixels; never enlarge
        float f = 1.0f;
        // The factor is the smallest of 1 and the two 256/side ratios; for 1024x512 it is min(1,
        // 0.25, 0.5) = 0.25, which gives 256x128.
        float min = Math.min(Math.min(1.0f, 256.0f / (float) width), 256.0f / (float) height);
        if (min < 1.0f) {
            f = min;
        }
        if (f >= 1.0f) {
            return bitmap;
        }
        // Sizes are truncated toward zero, so 1024x301 gives 256x75, and false turns off bilinear
        // filtering.
        return Bitmap.createScaledBitmap(bitmap, (int) (((float) width) * f), (int) (((float) height) * f), false);
    }
}
