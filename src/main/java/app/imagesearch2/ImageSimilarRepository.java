/*
 * Builds pages of images similar to one image by first looking up related data for it.
 * createSource has a shortcut: when the saved state holds an id under "state_related_id", it
 * requests the related images at once. Otherwise it fetches the image details and runs an
 * ObservableHandler on the main thread. SimilarTransform variant 0 then turns the result into a
 * related-images request, and ResultTransform maps that outcome to a SuccessResult or
 * FailureResult. Failure reasons become alert types through toStatusFilter.
 */
package app.imagesearch2;

import androidx.lifecycle.SavedStateHandle;

import app.alert.ImagesLoadFailure;
import app.alert.LoadFailure;
import app.signal.ObservableHandler;
import app.image.ErrorReason;
import app.image.ImageSearchRepository;
import app.image.ReverseImageSearchRepository;
import app.imagesearch.SearchParam;
import app.ui2.Registry;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.ur0;

public final class ImageSimilarRepository extends SearchPagingSource {
    public final SavedStateHandle savedStateHandle;
    public final ImageSearchRepository searchApi;
    public final ReverseImageSearchRepository relatedApi;
    public final String imageId;
    public final String relatedId;
    public final String query;

    public ImageSimilarRepository(/*@NotNull*/ final SavedStateHandle savedStateHandle, /*@NotNull*/ final ImageSearchRepository googleImageSearchApi,/*@NotNull*/ final ReverseImageSearchRepository googleRelatedDataApi,/*@NotNull*/ final String imageId,/*@NotNull*/ final String relatedId,/*@Nullable*/ final String query) {
        super();
        kb1.h("savedStateHandle", savedStateHandle);
        kb1.h("googleImageSearchApi", googleImageSearchApi);
        kb1.h("googleRelatedDataApi", googleRelatedDataApi);
        kb1.h("imageId", imageId);
        kb1.h("relatedId", relatedId);
        this.savedStateHandle = savedStateHandle;
        this.searchApi = googleImageSearchApi;
        this.relatedApi = googleRelatedDataApi;
        this.imageId = imageId;
        this.relatedId = relatedId;
        this.query = query;
        sr0.Y(ToolbarOption.FILTER);
    }

    /**
     * Maps an ErrorReason by ordinal: 0 to loadImageError, 1 to loadImagesServerError and 2 to
     * loadImagesError. Any higher ordinal falls through to the throw, so a new reason needs its
     * own case here. SimilarPagingSource.mapStatus instead sends every ordinal above 1 to
     * loadImagesError.
     */
    public static final /*@NotNull*/ LoadFailure toStatusFilter(final ImageSimilarRepository owner, final ErrorReason v) {
        switch (v.ordinal()) {
            case 0:
                return ImagesLoadFailure.loadImageError;
            case 1:
                return ImagesLoadFailure.loadImagesServerError;
            case 2:
                return ImagesLoadFailure.loadImagesError;
            default:
                break;
        }
        throw new androidx.fragment.app.o_2(11, (Object) null);
    }

    @Override
    public final boolean areFiltersEqual(final SearchParam first, final SearchParam second) {
        // A null param is passed on as a null filter, so a missing param and a param with no
        // filter are compared alike.
        return kb1.b(first != null ? first.filter : null, second != null ? second.filter : null);
    }

    @Override
    public final /*@NotNull*/ Single createSource(/*@NotNull*/ final String imageId, /*@NotNull*/ final SearchParam searchParam) {
        kb1.h("searchParam", searchParam);
        // This key is the bare "state_related_id", without the class-name prefix that
        // SimilarPagingSource puts on its keys, so the two sources never read each other's saved
        // id.
        String savedRelatedId = (String) savedStateHandle.get("state_related_id");
        if (savedRelatedId != null) {
            // Here imageId is the method parameter, which shadows the field; the details request
            // below uses this.imageId instead.
            return searchApi.fetchRelatedImages(savedRelatedId, query, imageId, searchParam.filter)
                    .map(new ResultTransform(this, 0));
        }
        kb1.h("imageId", this.imageId);
        kb1.h("relatedId", relatedId);
        Registry.v(new Object[0]);
        // The related-data call waits its turn on the io scheduler and is delivered on the main
        // thread. Its related id is saved, then it becomes a related-images source mapped to
        // SearchResult.
        return relatedApi.helper.throttle().observeOn(Schedulers.io())
                .andThen((Single) relatedApi.api.fetchImageDetails(this.imageId, relatedId, query, ur0.q()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new ObservableHandler(2, this))
                .flatMap(new SimilarTransform(this, imageId, searchParam, 0))
                .map(new ResultTransform(this, 1));
    }
}
