/*
 * Takes the related-data Result from a details request and returns the next Single for the page.
 * With a related id, it starts the related-images request; with a null id, it returns an immediate
 * empty Success; on a Failure, it returns a new Failure with the same reason. Variant 0 passes
 * ImageSimilarRepository's query as the second argument, while other variants pass
 * RelatedSearchSource's relatedId there. The output is still a Result, which ResultTransform maps
 * afterwards.
 */
package app.imagesearch2;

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
import java.util.List;

import com.google.android.gms.internal.ads.kb1;

/**
 * Turns related-data results into a related-images source. The variant decides whether base is
 * cast to ImageSimilarRepository (0) or RelatedSearchSource (other), so a mismatched pair throws
 * ClassCastException.
 */
public final class SimilarTransform implements Mapper {
    /**
     * Declared with the common supertype; the concrete class needed depends on variant.
     */
    public final SearchPagingSource base;
    public final String imageId;
    public final SearchParam searchParam;
    public final int variant;

    public SimilarTransform(final SearchPagingSource base, final String imageId, final SearchParam searchParam, final int variant) {
        super();
        this.variant = variant;
        this.base = base;
        this.imageId = imageId;
        this.searchParam = searchParam;
    }

    public final /*@NotNull*/ SingleSource transformResult(/*@NotNull*/ final Result it) {
        List emptyList = Collections.emptyList();
        switch (variant) {
            case 0:
                kb1.h("it", it);
                if (it instanceof Success) {
                    String relatedId = ((RelatedData) ((Success) it).data).relatedId;
                    // Only null counts as missing: an empty id still goes to fetchRelatedImages,
                    // unlike the isEmpty check in SimilarFetchFunction.
                    return null == relatedId ?
                            Single.just(new Success(new ImageLoadResult(null, emptyList)))
                        : ((ImageSimilarRepository) base).searchApi.fetchRelatedImages(relatedId, ((ImageSimilarRepository) base).query, imageId, searchParam.filter);
                }
                if (it instanceof Failure) {
                    // Wraps the reason in a fresh Failure so the emitted type matches the Result
                    // stream of the request branch; a Result of neither subtype throws instead.
                    return Single.just(new Failure(((Failure) it).reason));
                } else {
                    throw new androidx.fragment.app.o_2(11, (Object) null);
                }
            default:
                kb1.h("it", it);
                if (it instanceof Success) {
                    String relatedId = ((RelatedData) ((Success) it).data).relatedId;
                    // In this variant, the source's own relatedId field goes in the slot where
                    // variant 0 passes a query.
                    return null == relatedId ? Single.just(new Success(new ImageLoadResult(null, emptyList)))
                        : ((RelatedSearchSource) base).imageSearchApi.fetchRelatedImages(relatedId, ((RelatedSearchSource) base).relatedId, imageId, searchParam.filter);
                }
                if (it instanceof Failure) {
                    return Single.just(new Failure(((Failure) it).reason));
                } else {
                    throw new androidx.fragment.app.o_2(11, (Object) null);
                }
        }
    }

    @Override
    public final /*@NotNull*/ Object apply(/*@NotNull*/ final Object result) {
        switch (variant) {
            case 0:
                return transformResult((Result) result);
            default:
                return transformResult((Result) result);
        }
    }
}
