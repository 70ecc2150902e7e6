/*
 * Turns one search response into a page of images plus a next-page key. apply takes a Success
 * whose data is an iterable of GoogleImage records. It converts each record into an Image carrying
 * its URL, optional size, thumbnail, an id result that includes the search query, title and page
 * URL, and wraps the list in an ImageLoadResult. A Failure passes its reason through in a new
 * Failure.
 */
package app.image;

import app.imagesearch.Dimensions;
import app.imagesearch.Image;
import app.imagesearch.ImageIdResult;
import app.imagesearch.ImageLoadResult;
import app.imagesearch.Thumbnail;
import app.imagesearch.UrlSource;

import com.google.android.gms.internal.ads.kb1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jp.dalvolix.usagigoya.imagesearchviewer.api.GoogleImageSearchApi.GoogleImage;

import app.functional.Mapper;
import kotlin.collections.CollectionsKt;

public final class ImageSearchMapper implements Mapper {
    public final ImageSearchRepository repository;
    /**
     * Copied into every ImageIdResult the mapper builds.
     */
    public final String query;
    /**
     * Page index of the response being mapped; the next-page key is this plus one.
     */
    public final int page;


    public ImageSearchMapper(ImageSearchRepository imageSearchRepository, String query, int page) {
        this.repository = imageSearchRepository;
        this.query = query;
        this.page = page;
    }

    /**
     * Only Success and Failure are handled; the returned Success holds an ImageLoadResult, not the
     * raw records.
     */
    @Override
    public final Object apply(Object obj) {
        Result result = (Result) obj;
        kb1.h("", result);
        repository.getClass();
        boolean isSuccess = result instanceof Success;
        String nextPageKey = null;
        if (isSuccess) {
            Iterable iterable = (Iterable) ((Success) result).data;
            // collectionSizeOrDefault uses the iterable's size when it is a Collection, else 10,
            // and serves only as the initial capacity.
            Collection images = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                GoogleImage googleImage = (GoogleImage) it.next();
                Dimensions dimensions = null;
                Integer width = googleImage.width;
                // Size is kept only when width and height are both present and positive, so width
                // 640 with height 0 or null gives null dimensions.
                if (width != null && width > 0) {
                    Integer height = googleImage.height;
                    if (height != null && height > 0) {
                        dimensions = new Dimensions(googleImage.width, height);
                    }
                }
                Dimensions thumbnailDimensions = null;
                Integer thumbnailWidth = googleImage.thumbnailWidth;
                // The same rule applies to the thumbnail, independently of the full image's size.
                if (thumbnailWidth != null && thumbnailWidth > 0) {
                    Integer thumbnailHeight = googleImage.thumbnailHeight;
                    if (thumbnailHeight != null && thumbnailHeight > 0) {
                        thumbnailDimensions = new Dimensions(googleImage.thumbnailWidth, thumbnailHeight);
                    }
                }

                Thumbnail thumbnail = new Thumbnail(new UrlSource(googleImage.thumbnailUrl), thumbnailDimensions);
                ImageIdResult imageIdResult = new ImageIdResult(googleImage.imageId, googleImage.relatedId, query);
                images.add(new Image(new UrlSource(googleImage.imageUrl), dimensions, thumbnail, imageIdResult, googleImage.title, googleImage.pageUrl));
            }
            // For page 2 with at least one image the next key is "3"; an empty page leaves it
            // null.
            if (!((List) images).isEmpty()) {
                nextPageKey = String.valueOf(page + 1);
            }
            return new Success(new ImageLoadResult(nextPageKey, (List) images));
        } else if (result instanceof Failure) {
            // The reason is kept but placed in a new Failure, so the output's type parameter can
            // differ from the input's.
            ErrorReason errorReason = ((Failure) result).reason;
            return new Failure(errorReason);
        } else {
            // Any Result that is neither Success nor Failure throws here.
            throw new androidx.fragment.app.o_2(11, (Object) null);
        }
    }
}
