/*
 * Checks the two mappings between the search layers. FilterTypeMapper.INSTANCE turns a Success
 * into a SuccessResult holding the same page, and a Failure into a FailureResult whose alert
 * depends on the ErrorReason. ResultMapper.UNWRAP_RESULT returns an ApiSuccess value or throws the
 * ApiFailure's error.
 */
package app.imagesearch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import app.alert.ImagesLoadFailure;
import app.image.ApiFailure;
import app.image.ApiSuccess;
import app.image.ErrorReason;
import app.image.Failure;
import app.image.ResultMapper;
import app.image.Success;
import app.imagesearch.ImageLoadResult;
import app.network.error.UrlException;

/** A search's outcome becomes the page, or the alert that tells the kind of failure. */
public class FilterTypeMapperTest {

    @Test
    public void eachFailureReasonShowsItsOwnAlert() {
        // CONNECTION gives loadImageError, SERVER gives loadImagesServerError, and UNKNOWN the
        // general loadImagesError; assertSame requires the shared constants.
        assertSame(ImagesLoadFailure.loadImageError, ((FailureResult) FilterTypeMapper.INSTANCE.apply(new Failure(ErrorReason.CONNECTION))).error);
        assertSame(ImagesLoadFailure.loadImagesServerError, ((FailureResult) FilterTypeMapper.INSTANCE.apply(new Failure(ErrorReason.SERVER))).error);
        assertSame(ImagesLoadFailure.loadImagesError, ((FailureResult) FilterTypeMapper.INSTANCE.apply(new Failure(ErrorReason.UNKNOWN))).error);
        ImageLoadResult page = new ImageLoadResult("1", Collections.emptyList());
        // assertEquals, so SuccessResult compares by its page's value.
        assertEquals(new SuccessResult(page), FilterTypeMapper.INSTANCE.apply(new Success(page)));
    }

    @Test
    public void anApiFailureIsRethrownWhenUnwrapped() {
        assertEquals(Arrays.asList("a"), ResultMapper.UNWRAP_RESULT.apply(new ApiSuccess(Arrays.asList("a"))));
        UrlException error = new UrlException(0, "https://example.test/", new java.io.IOException("timeout"));
        try {
            ResultMapper.UNWRAP_RESULT.apply(new ApiFailure(error));
            fail();
        } catch (Throwable thrown) {
            // The very error object is thrown, not a wrapper, so callers see the original
            // UrlException.
            assertSame(error, thrown);
        }
    }
}
