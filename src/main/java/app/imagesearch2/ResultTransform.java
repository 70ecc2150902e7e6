/*
 * Converts a Result into a SuccessResult or FailureResult for ImageSimilarRepository, mapping
 * failure reasons through its toStatusFilter. Variant 0 serves the saved-related-id path and
 * variant 1 the details-then-related chain; the branches differ only in the name passed to the
 * argument check. apply just casts the value and delegates to toSearchResult.
 */
package app.imagesearch2;

import app.functional.Mapper;
import app.image.Failure;
import app.image.Result;
import app.image.Success;
import app.imagesearch.ImageLoadResult;

import com.google.android.gms.internal.ads.kb1;

public final class ResultTransform implements Mapper {
    public final ImageSimilarRepository owner;
    public final int variant;

    public ResultTransform(final ImageSimilarRepository owner, final int variant) {
        super();
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object apply(/*@NotNull*/ final Object result) {
        switch (variant) {
            case 0:
                return toSearchResult((Result) result);
            default:
                return toSearchResult((Result) result);
        }
    }

    /**
     * The Success payload is cast to ImageLoadResult, so any other payload throws
     * ClassCastException. A Result of neither subtype throws before any mapping. A Failure whose
     * reason ordinal is above 2 also throws, from toStatusFilter.
     */
    public final SearchResult toSearchResult(/*@NotNull*/ final Result result) {
        switch (variant) {
            case 0:
                {
                    kb1.h("t", result);
                    SearchResult mapped;
                    if (result instanceof Success) {
                        mapped = new SuccessResult((ImageLoadResult) ((Success) result).data);
                    } else {
                        if (!(result instanceof Failure)) {
                            throw new androidx.fragment.app.o_2(11, (Object) null);
                        }
                        mapped = new FailureResult(ImageSimilarRepository.toStatusFilter(owner, ((Failure) result).reason));
                    }
                    return mapped;
                }
            default:
                {
                    kb1.h("it", result);
                    SearchResult mapped;
                    if (result instanceof Success) {
                        mapped = new SuccessResult((ImageLoadResult) ((Success) result).data);
                    } else {
                        if (!(result instanceof Failure)) {
                            throw new androidx.fragment.app.o_2(11, (Object) null);
                        }
                        mapped = new FailureResult(ImageSimilarRepository.toStatusFilter(owner, ((Failure) result).reason));
                    }
                    return mapped;
                }
        }
    }
}
