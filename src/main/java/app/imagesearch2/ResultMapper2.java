/*
 * Maps a Result from the related-images request to a SearchResult for the paging code. A Success
 * becomes a SuccessResult over its ImageLoadResult. Any other Result is cast to Failure, and its
 * reason is turned into a LoadFailure by SimilarPagingSource.mapStatus. The two variants behave
 * the same: SimilarPagingSource uses 0 for the saved-id path and SimilarFetchFunction uses 1.
 */
package app.imagesearch2;

import app.functional.Mapper;
import app.image.Failure;
import app.image.Result;
import app.image.Success;
import app.imagesearch.ImageLoadResult;

public final class ResultMapper2 implements Mapper {
    public final SimilarPagingSource owner;
    public final int variant;

    public ResultMapper2(final SimilarPagingSource owner, final int variant) {
        super();
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object apply(/*@NotNull*/ final Object value) {
        switch (variant) {
            case 0:
                {
                    Result result = (Result) value;
                    SearchResult mapped;
                    if (result instanceof Success) {
                        mapped = new SuccessResult((ImageLoadResult) ((Success) result).data);
                    } else {
                        // A Result that is neither Success nor Failure fails on this cast with
                        // ClassCastException; ResultTransform throws explicitly in that case.
                        mapped = new FailureResult(SimilarPagingSource.mapStatus(((Failure) result).reason));
                    }
                    return mapped;
                }
            default:
                {
                    Result result = (Result) value;
                    SearchResult mapped;
                    if (result instanceof Success) {
                        mapped = new SuccessResult((ImageLoadResult) ((Success) result).data);
                    } else {
                        mapped = new FailureResult(SimilarPagingSource.mapStatus(((Failure) result).reason));
                    }
                    return mapped;
                }
        }
    }
}
