/*
 * A Mapper that RelatedSearchSource uses on both load paths: mode 0 for the direct fetch by stored
 * id, and 1 after the URL lookup. Both modes run the same conversion in toState. Success data
 * becomes a SuccessResult, and a Failure reason goes through RelatedSearchSource.toFilterType into
 * a FailureResult.
 */
package app.imagesearch2;

import androidx.fragment.app.o_2;

import com.google.android.gms.internal.ads.Checks;

import app.functional.Mapper;
import app.image.Failure;
import app.image.Result;
import app.image.Success;
import app.imagesearch.ImageLoadResult;

/**
 * Maps a repository Result to a SearchResult, with failures translated through the owner's error
 * mapping.
 */
public final class ResultMapper implements Mapper {
    /**
     * The only thing mode changes is the name given to the null check.
     */
    public final int mode;
    /**
     * Passed through to toFilterType when a failure is converted.
     */
    public final RelatedSearchSource owner;

    public ResultMapper(RelatedSearchSource capture, int mode) {
        this.mode = mode;
        this.owner = capture;
    }

    @Override
    public final Object apply(Object t) {
        switch (mode) {
            case 0:
                return toState((Result) t);
            default:
                return toState((Result) t);
        }
    }

    public final SearchResult toState(Result result) {
        switch (mode) {
            case 0:
            {
                Checks.checkNotNull("t", result);
                if (result instanceof Success) {
                    return new SuccessResult((ImageLoadResult) ((Success) result).data);
                }
                if (result instanceof Failure) {
                    return new FailureResult(RelatedSearchSource.toFilterType(owner, ((Failure) result).reason));
                }
                // Any other Result subtype throws o_2 with the same arguments as an unknown
                // ordinal.
                throw new o_2(11, (Object) null);
            }

            default:
            {
                Checks.checkNotNull("it", result);
                if (result instanceof Success) {
                    return new SuccessResult((ImageLoadResult) ((Success) result).data);
                }
                if (result instanceof Failure) {
                    return new FailureResult(RelatedSearchSource.toFilterType(owner, ((Failure) result).reason));
                }
                throw new o_2(11, (Object) null);
            }
        }
    }
}
