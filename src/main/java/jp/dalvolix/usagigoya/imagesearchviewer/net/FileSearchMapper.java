/*
 * Mapping step that takes a file and returns the Single from searchByFile, which uploads the file
 * as JPEG multipart data and yields the link parsed from the reply page.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.net;

import io.reactivex.functions.Function;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileSearchMapper<T, R> implements Function {
    final GoogleRelatedInfoApi api;

    public FileSearchMapper(GoogleRelatedInfoApi googleRelatedInfoApi) {
        this.api = googleRelatedInfoApi;
    }

    @Override
    public final Object apply(Object obj) {
        File file = (File) obj;
        Intrinsics.checkParameterIsNotNull(file, "it");
        return GoogleRelatedInfoApi.searchByFile(this.api, file);
    }
}
