/*
 * Turns a repository Result into a SearchResult. Success data becomes a SuccessResult, and a
 * Failure reason becomes a FailureResult carrying one of three ImagesLoadFailure values.
 * DualModeSearchSource in kind 1 maps its fetch through the shared INSTANCE.
 */
package app.imagesearch2;

import androidx.fragment.app.o_2;

import com.google.android.gms.internal.ads.Checks;

import app.alert.ImagesLoadFailure;
import app.functional.Mapper;
import app.image.Failure;
import app.image.Result;
import app.image.Success;
import app.imagesearch.ImageLoadResult;

/**
 * A shared mapper from Result to SearchResult, used for plain query searches.
 */
public final class FilterTypeMapper implements Mapper {
    public static final FilterTypeMapper INSTANCE = new FilterTypeMapper();

    @Override
    public final Object apply(Object obj) {
        Result it = (Result) obj;
        Checks.checkNotNull("it", it);
        if (it instanceof Success) {
            return new SuccessResult((ImageLoadResult) ((Success) it).data);
        }
        if (it instanceof Failure) {
            // The error reason is matched by its ordinal.
            switch(((Failure) it).reason.ordinal()) {
                // The mapping follows the reason enum's declaration order, so reordering that enum
                // changes which failure the user sees.
                case 0:
                    return new FailureResult(ImagesLoadFailure.loadImageError);
                case 1:
                    return new FailureResult(ImagesLoadFailure.loadImagesServerError);
                case 2:
                    return new FailureResult(ImagesLoadFailure.loadImagesError);
                default:
                    throw new o_2(11, (Object) null);
            }

        }
        // A Result that is neither Success nor Failure gets the same o_2 throw as an unknown
        // ordinal.
        throw new o_2(11, (Object) null);
    }
}
