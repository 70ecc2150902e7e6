/*
 * Mapping step that takes a bitmap and returns the Single from searchByBitmap, which writes the
 * bitmap to the cache JPEG and emits that file; the held API instance is passed along to it.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.net;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapSearchMapper<T, R> implements Function {
    final GoogleRelatedInfoApi api;

    public BitmapSearchMapper(GoogleRelatedInfoApi googleRelatedInfoApi) {
        this.api = googleRelatedInfoApi;
    }

    @Override
    public final Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkParameterIsNotNull(bitmap, "it");
        return GoogleRelatedInfoApi.searchByBitmap(this.api, bitmap);
    }
}
