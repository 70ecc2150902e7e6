/*
 * Turns one page of parsed images into a search result that carries the id of the next page, if
 * any.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.net;

import io.reactivex.functions.Function;

import java.util.List;

import jp.dalvolix.usagigoya.imagesearchviewer.entity.GoogleImageSearchResult;

import kotlin.jvm.internal.Intrinsics;

final class ResultMapper<T, R> implements Function<T, R> {
    final int page;

    ResultMapper(int page) {
        this.page = page;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkParameterIsNotNull(list, "it");
        // Only a full page of 100 results can be followed by another page
        return new GoogleImageSearchResult(list, list.size() < 100 ? null : String.valueOf(this.page + 1));
    }
}
