/*
 * An abstract source of pages of images similar to a bitmap that subclasses supply through
 * loadBitmap. On a first load with no saved related id, a Single built on MultiHandler 7 is
 * flat-mapped through MultiHandler 1 on the LensApiClient. Any error becomes a Failure,
 * MultiHandler 2 runs on the main thread, and SimilarFetchFunction fetches the related images.
 * Once an id is saved, later loads skip the upload and query searchApi with the saved id and
 * query. Failure reasons become alerts through mapStatus.
 */
package app.imagesearch2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.SavedStateHandle;

import app.alert.ImagesLoadFailure;
import app.alert.LoadFailure;
import app.functional.Mapper;
import app.image.ErrorReason;
import app.image.Failure;
import app.image.ImageSearchRepository;
import app.image.LensApiClient;
import app.image.MultiHandler;
import app.imagesearch.SearchParam;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.io.IOException;

public abstract class SimilarPagingSource extends SearchPagingSource {
    /**
     * Prefixed with the full class name, e.g.
     * "app.imagesearch2.SimilarPagingSource.state_related_id", so these keys stay apart from bare
     * keys other sources keep in a shared handle.
     */
    public static final String relatedIdKey = SimilarPagingSource.class.getName() + ".state_related_id";
    public static final String queryKey = SimilarPagingSource.class.getName() + ".state_query";
    public final SavedStateHandle savedState;
    public final ImageSearchRepository searchApi;
    public final LensApiClient imageSearch;

    public SimilarPagingSource(/*@NotNull*/ final SavedStateHandle savedState, /*@NotNull*/ final ImageSearchRepository searchApi, /*@NotNull*/ final LensApiClient imageSearch) {
        super();
        this.savedState = savedState;
        this.searchApi = searchApi;
        this.imageSearch = imageSearch;
    }

    public abstract Bitmap loadBitmap() throws IOException;

    @Override
    public final /*@NotNull*/ Single createSource(/*@NotNull*/ final String imageId, /*@NotNull*/ final SearchParam searchParam) {
        // An empty saved string counts as no id, so the upload runs again.
        if (TextUtils.isEmpty((String) savedState.get(relatedIdKey))) {
            // The bitmap is loaded and uploaded; on the main thread the handler saves the related id
            // and query, and the related images are then fetched.
            return ((Single) Single.create(new MultiHandler(7, this)).flatMap(new MultiHandler(1, imageSearch)))
                    // An image that can't be read fails the page as an error of the service does.
                    .onErrorReturnItem(new Failure(ErrorReason.UNKNOWN))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(new MultiHandler(2, this))
                    .flatMap(new SimilarFetchFunction(this, imageId, searchParam));
        }
        // The saved query may be absent, in which case null is passed on.
        Single soruce = searchApi.fetchRelatedImages((String) savedState.get(relatedIdKey), (String) savedState.get(queryKey), imageId, searchParam.filter);
        Mapper rr = new ResultMapper2(this, 0);
        return soruce.map(rr);
    }

    /**
     * Ordinal 0 gives loadImageError, 1 gives loadImagesServerError, and every other ordinal gives
     * loadImagesError, so this method never throws for an unlisted reason.
     */
    public static /*@NotNull*/ LoadFailure mapStatus(final ErrorReason e) {
        switch (e.ordinal()) {
            case 0:
                return ImagesLoadFailure.loadImageError;
            case 1:
                return ImagesLoadFailure.loadImagesServerError;
            default:
                return ImagesLoadFailure.loadImagesError;
        }
    }

    @Override
    public final boolean areFiltersEqual(final SearchParam first, final SearchParam second) {
        // Two null params are equal, a single null param makes the result false, and when both are
        // present their filters are compared with equals.
        if (first == null && second == null) return true;
        if (first != null && second != null) return first.filter.equals(second.filter);
        return false;
    }
}
