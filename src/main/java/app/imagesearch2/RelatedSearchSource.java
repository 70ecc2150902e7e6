/*
 * Loads pages of images related to a source image. If the saved state holds state_related_id,
 * pages come straight from fetchRelatedImages. Otherwise a throttled reverse-image lookup by url
 * runs on the io scheduler, an ObservableHandler receives its success on the main thread, and a
 * SimilarTransform turns that success into the follow-up fetch. Both paths map results through
 * ResultMapper, whose failures go through toFilterType.
 */
package app.imagesearch2;

import androidx.fragment.app.o_2;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.internal.ads.Checks;
import com.google.android.gms.internal.ads.CollectionUtils;
import com.google.android.gms.internal.ads.IoUtils;

import app.alert.ImagesLoadFailure;
import app.alert.LoadFailure;
import app.image.ErrorReason;
import app.image.ImageSearchRepository;
import app.image.ReverseImageSearchRepository;
import app.imagesearch.SearchParam;
import app.ui2.Registry;
import app.ui2.RegistryHolder;

import app.signal.ObservableHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RelatedSearchSource extends SearchPagingSource {
    public final ImageSearchRepository imageSearchApi;
    public final String url;

    public final ReverseImageSearchRepository relatedDataApi;
    /**
     * May be null, since the constructor does not check it; it is forwarded as the second id to
     * fetchRelatedImages.
     */
    public final String relatedId;
    public final SavedStateHandle savedStateHandle;

    public RelatedSearchSource(
            SavedStateHandle savedStateHandle,
            ImageSearchRepository googleImageSearchApi,
            ReverseImageSearchRepository googleRelatedDataApi,

            String url,
            String relatedId

    ) {
        Checks.checkNotNull("savedStateHandle", savedStateHandle);
        Checks.checkNotNull("googleImageSearchApi", googleImageSearchApi);
        Checks.checkNotNull("googleRelatedDataApi", googleRelatedDataApi);
        Checks.checkNotNull("url", url);
        this.savedStateHandle = savedStateHandle;
        this.imageSearchApi = googleImageSearchApi;
        this.relatedDataApi = googleRelatedDataApi;
        this.url = url;
        this.relatedId = relatedId;
        CollectionUtils.singletonOf(ToolbarOption.FILTER);
    }

    @Override
    public final Single createSource(String nextPageToken, SearchParam searchParam) {

        Checks.checkNotNull("searchParam", searchParam);
        // An id found in saved state takes priority and skips the URL lookup entirely.
        String relatedId = (String) this.savedStateHandle.get("state_related_id");
        if (relatedId != null) {
            Single fetchRelatedImages = this.imageSearchApi.fetchRelatedImages(relatedId, this.relatedId, nextPageToken, searchParam.filter);
            return fetchRelatedImages.map(new ResultMapper(this, 0));
        }
        Registry registry = RegistryHolder.registry;
        "getRelatedInfoByUrl url=".concat(this.url);
        registry.getClass();
        Registry.w(new Object[0]);
        // Waits its turn on the io scheduler before the URL lookup; the lookup only runs after
        // that completes.
        Single source = this.relatedDataApi.helper.throttle().subscribeOn(Schedulers.io())
                .andThen((Single) this.relatedDataApi.api.searchByImage(this.url, IoUtils.getIO()));
        // Switching to the main thread before doOnSuccess means the handler and the flatMap
        // transform both run there.
        Scheduler scheduler = AndroidSchedulers.mainThread();
        ObservableHandler completionHandler = new ObservableHandler(3, this);
        Single mapped = source.observeOn(scheduler).doOnSuccess(completionHandler);
        // The transform receives this source, the page token and the param, with mode 1.
        Single fetchRelatedImages2 = mapped.flatMap(new SimilarTransform(this, nextPageToken, searchParam, 1));
        return fetchRelatedImages2.map(new ResultMapper(this, 1));
    }

    @Override
    public final boolean areFiltersEqual(SearchParam params, SearchParam params2) {
        // A null param counts as a null filter, so two null params compare equal.
        return Checks.areEqual(params != null ? params.filter : null, params2 != null ? params2.filter : null);
    }

    // Maps the error reason (by ordinal) to the failure shown to the user.
    public static final LoadFailure toFilterType(RelatedSearchSource capture, ErrorReason it) {
        // Ordinals 0 to 2 map in the same order as FilterTypeMapper, so both source types show the
        // same failure for a given reason; any other ordinal throws o_2.
        return switch (it.ordinal()) {
            case 0 -> ImagesLoadFailure.loadImageError;
            case 1 -> ImagesLoadFailure.loadImagesServerError;
            case 2 -> ImagesLoadFailure.loadImagesError;
            default -> throw new o_2(11, (Object) null);
        };
    }

}
