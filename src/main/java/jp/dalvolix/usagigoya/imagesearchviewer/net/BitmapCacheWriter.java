/*
 * Writes a bitmap as a JPEG into the app cache directory and returns a Single that emits that
 * file, so it can be the step of a flatMap that turns an image into a file ready to upload.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.net;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;

import jp.dalvolix.usagigoya.imagesearchviewer.App;

import kotlin.jvm.internal.Intrinsics;

final class BitmapCacheWriter<T, R> implements Function {
    final GoogleRelatedInfoApi api;

    BitmapCacheWriter(GoogleRelatedInfoApi googleRelatedInfoApi) {
        this.api = googleRelatedInfoApi;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkParameterIsNotNull(bitmap, "it");
        App.Companion companion = App.Companion;
        File cacheDir = App.Companion.getContext().getCacheDir();
        // Every call uses the same file name, so each write replaces the previous cached image.
        File file = new File(cacheDir, "image.jpg");
        GoogleRelatedInfoApi.saveBitmapAsJpeg(bitmap, file);
        return Single.just(file);
    }
}
