/*
 * The step of SimilarPagingSource's upload chain that follows the related-data lookup. A Success
 * with a non-empty related id starts fetchRelatedImages using the id and query carried in that
 * data, mapped through ResultMapper2 variant 1. A Success whose id is null or empty gives a
 * successful page with no images. Any other Result becomes a FailureResult through mapStatus.
 */
package app.imagesearch2;

import android.text.TextUtils;

import app.functional.Mapper;
import app.image.Failure;
import app.image.Result;
import app.image.Success;
import app.imagesearch.ImageLoadResult;
import app.imagesearch.RelatedData;
import app.imagesearch.SearchParam;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.Collections;

public final class SimilarFetchFunction implements Mapper {
    public final SimilarPagingSource source;
    public final String imageId;
    public final SearchParam searchParam;

    public SimilarFetchFunction(final SimilarPagingSource source, final String imageId, final SearchParam searchParam) {
        super();
        this.source = source;
        this.imageId = imageId;
        this.searchParam = searchParam;
    }

    @Override
    public final Object apply(/*@NotNull*/ final Object it) {
        Result result = (Result) it;
        SingleSource next;
        if (result instanceof Success) {
            RelatedData data = (RelatedData) ((Success) result).data;
            String relatedId = data.relatedId;
            // TextUtils.isEmpty treats null and "" alike; SimilarTransform checks only for null.
            if (!TextUtils.isEmpty(relatedId)) {
                Single related = source.searchApi.fetchRelatedImages(relatedId, data.query, imageId, searchParam.filter);
                next = related.map(new ResultMapper2(source, 1));
            } else {
                next = Single.just(new SuccessResult(new ImageLoadResult(null, Collections.emptyList())));
            }
        } else {
            // The non-Success result is cast to Failure, so any other subtype throws
            // ClassCastException here.
            next = Single.just(new FailureResult(SimilarPagingSource.mapStatus(((Failure) result).reason)));
        }
        return next;
    }
}
