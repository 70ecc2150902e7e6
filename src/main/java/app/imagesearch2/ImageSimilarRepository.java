package app.imagesearch2;

import androidx.lifecycle.SavedStateHandle;

import app.alert.ImagesLoadFailure;
import app.alert.LoadFailure;
import app.callbacks.ObservableHandler;
import app.image.ErrorReason;
import app.image.ImageSearchRepository;
import app.image.ReverseImageSearchRepository;
import app.imagesearch.SearchParam;
import app.logging.LogTree;
import app.observable.RetrySource;
import app.operators.ChainSource;
import app.operators.SchedulerSource;
import app.reactive.Source;
import app.scheduling.Schedulers;
import app.threading.WorkerPools;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.ur0;

/**
 * Paging source for similar images whose related id and query are given when it is built.
 */
public final class ImageSimilarRepository extends SearchPagingSource {
    public final SavedStateHandle savedStateHandle;
    public final ImageSearchRepository searchApi;
    public final ReverseImageSearchRepository relatedApi;
    public final String imageId;
    public final String relatedId;
    public final String query;

    public ImageSimilarRepository(/*@NotNull*/ final SavedStateHandle savedStateHandle, /*@NotNull*/ final ImageSearchRepository googleImageSearchApi,/*@NotNull*/ final ReverseImageSearchRepository googleRelatedDataApi,/*@NotNull*/ final String imageId,/*@NotNull*/ final String relatedId,/*@Nullable*/ final String query) {
        super();
        // Every dependency and id except query is required and checked here.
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
        sr0.Y(NavigationHandler.FILTER);
    }

    public static final /*@NotNull*/ LoadFailure toStatusFilter(final ImageSimilarRepository owner, final ErrorReason v) {
        // Only the first three ErrorReason ordinals map to a failure, and any further value
        // throws.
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
        // Null params compare as a null filter, so two nulls are equal.
        return kb1.b(first != null ? first.filter : null, second != null ? second.filter : null);
    }

    @Override
    public final /*@NotNull*/ Source createSource(/*@NotNull*/ final String imageId, /*@NotNull*/ final SearchParam searchParam) {
        kb1.h("searchParam", searchParam);
        // This key has no class-name prefix, unlike the keys in SimilarPagingSource, so the two do
        // not share saved state.
        String savedRelatedId = (String) savedStateHandle.get("state_related_id");
        // A saved related id skips the related-data request and pages related images straight
        // away.
        if (savedRelatedId != null) {
            return new ChainSource(searchApi.fetchRelatedImages(savedRelatedId, query, imageId, searchParam.filter),
                    new ResultTransform(this, 0),
                    1);
        }
        kb1.h("imageId", this.imageId);
        kb1.h("relatedId", relatedId);
        LogTree.log(new Object[0]);
        // The related-data call goes to the io worker pool and is delivered on the main thread. It
        // is retried up to 3 times, then turned into a related-images source and mapped to
        // SearchResult.
        return new ChainSource(
                new ChainSource(
                        new RetrySource(
                                new SchedulerSource(
                                        relatedApi.adapterProvider.get().withScheduler(WorkerPools.io)
                                                .adapt(relatedApi.service.relatedData(this.imageId, relatedId, query, ur0.q())),
                                        Schedulers.mainThread(),
                                        0),
                                3,
                                new ObservableHandler(2, this)),
                        new SimilarTransform(this, imageId, searchParam, 0),
                        0),
                new ResultTransform(this, 1),
                1);
    }
}
