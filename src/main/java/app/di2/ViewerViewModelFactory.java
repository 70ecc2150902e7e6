/*
 * Saved-state view model factory that turns one SimilarQuery into the matching SearchPagingSource,
 * ignoring the requested key and class. create() tests the query's type in a fixed order, and the
 * first match picks the source and the services it needs: query-based sources get the image search
 * repository plus the reverse-search repository or the lens client from ServiceProviders, while
 * the home query gets the context and permission checker. Sources for URL, image id, path and URI
 * queries also receive the SavedStateHandle. Any query outside the six handled types makes
 * create() throw.
 */
package app.di2;

import android.content.Context;
import android.graphics.Rect;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.kb1;

import app.image.LensApiClient;
import app.image.ImageSearchRepository;
import app.image.ReverseImageSearchRepository;

import app.search.StoragePermissionChecker;
import app.search.ServiceProviders;

import app.imagesearch2.FilePhotoLoader;
import app.imagesearch2.UriBitmapLoader;
import app.imagesearch2.RelatedSearchSource;
import app.imagesearch2.SimilarByPath;
import app.imagesearch2.SimilarByUrl;
import app.imagesearch2.SimilarQuery;
import app.imagesearch2.ImageSimilarRepository;
import app.imagesearch2.SimilarByUri;
import app.imagesearch2.SimilarByImageId;
import app.imagesearch2.GoogleImageQuery;
import app.imagesearch2.HomeQuery;
import app.imagesearch2.DualModeSearchSource;
import app.imagesearch2.SearchPagingSource;

import androidx.savedstate.SavedStateRegistryOwner;

public final class ViewerViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final ServiceProviders apiManager;
    public final Context context;
    public final SimilarQuery imageLoaderData;
    public final StoragePermissionChecker permissionChecker;

    @Override
    public final ViewModel create(String str, Class cls, SavedStateHandle savedStateHandle) {
        kb1.h("handle", savedStateHandle);
        // The query is fixed at construction, so every create() from this factory builds a source
        // for the same query.
        SimilarQuery similarQuery = this.imageLoaderData;
        boolean z = similarQuery instanceof GoogleImageQuery;
        ServiceProviders serviceProviders = this.apiManager;
        SearchPagingSource searchPagingSource;
        // GoogleImageQuery: a DualModeSearchSource over the image search repository and the query
        // text, without the SavedStateHandle.
        if (z) {
            ImageSearchRepository imageSearchRepository = (ImageSearchRepository) serviceProviders.responseProvider.getValue();
            String query = ((GoogleImageQuery) similarQuery).query;
            searchPagingSource = new DualModeSearchSource(imageSearchRepository, query);
        } else if (similarQuery instanceof SimilarByUrl) {
            ImageSearchRepository imageSearchRepository = (ImageSearchRepository) serviceProviders.responseProvider.getValue();
            ReverseImageSearchRepository reverseImageSearchRepository = (ReverseImageSearchRepository) serviceProviders.cacheProvider.getValue();
            SimilarByUrl similarByUrl = (SimilarByUrl) similarQuery;
            String url = similarByUrl.url;
            String query = similarByUrl.query;
            searchPagingSource = new RelatedSearchSource(savedStateHandle, imageSearchRepository, reverseImageSearchRepository, url, query);
        } else if (similarQuery instanceof SimilarByImageId) {
            ImageSearchRepository imageSearchRepository = (ImageSearchRepository) serviceProviders.responseProvider.getValue();
            ReverseImageSearchRepository reverseImageSearchRepository = (ReverseImageSearchRepository) serviceProviders.cacheProvider.getValue();
            SimilarByImageId similarByImageId = (SimilarByImageId) similarQuery;
            String imageId = similarByImageId.imageId;
            String relatedId = similarByImageId.relatedId;
            String query = similarByImageId.query;
            searchPagingSource = new ImageSimilarRepository(savedStateHandle, imageSearchRepository, reverseImageSearchRepository, imageId, relatedId, query);
        } else if (similarQuery instanceof SimilarByPath) {
            ImageSearchRepository imageSearchRepository = (ImageSearchRepository) serviceProviders.responseProvider.getValue();
            ReverseImageSearchRepository reverseImageSearchRepository = (ReverseImageSearchRepository) serviceProviders.cacheProvider.getValue();
            LensApiClient lensApiClient = (LensApiClient) serviceProviders.cacheWriterProvider.getValue();
            String path = ((SimilarByPath) similarQuery).path;
            searchPagingSource = new FilePhotoLoader(savedStateHandle, imageSearchRepository, lensApiClient, path);
        } else if (similarQuery instanceof SimilarByUri) {
            SimilarByUri similarByUri = (SimilarByUri) similarQuery;
            Rect rect;
            // The crop Integers are all checked for null first because the int locals below unbox
            // them; one missing edge drops the crop. For example left 10, top 20, right 110,
            // bottom 220 gives a 100 by 200 Rect, while a null bottom gives rect null.
            if (similarByUri.cropLeft != null && similarByUri.cropTop != null && similarByUri.cropRight != null && similarByUri.cropBottom != null) {
                int cropLeft = similarByUri.cropLeft;
                int cropTop = similarByUri.cropTop;
                int cropRight = similarByUri.cropRight;
                int cropBottom = similarByUri.cropBottom;
                rect = new Rect(cropLeft, cropTop, cropRight, cropBottom);
            } else {
                rect = null;
            }
            Context context = this.context;
            ImageSearchRepository imageSearchRepository = (ImageSearchRepository) serviceProviders.responseProvider.getValue();
            ReverseImageSearchRepository reverseImageSearchRepository = (ReverseImageSearchRepository) serviceProviders.cacheProvider.getValue();
            LensApiClient lensApiClient = (LensApiClient) serviceProviders.cacheWriterProvider.getValue();
            String uriStr = similarByUri.uriStr;
            int angle = similarByUri.angle;
            // UriBitmapLoader gets the context, handle, image search repository, lens client, URI
            // string, angle and the crop rect or null.
            searchPagingSource = new UriBitmapLoader(context, savedStateHandle, imageSearchRepository, lensApiClient, uriStr, angle, rect);
        } else {
            // Checked last; a query of none of the six types throws, so adding a SimilarQuery type
            // needs a branch here.
            if (!(similarQuery instanceof HomeQuery)) {
                throw new androidx.fragment.app.o_2(11, (Object) null);
            }
            // HomeQuery: a DualModeSearchSource built from the context and the storage permission
            // checker, with no ServiceProviders involved.
            searchPagingSource = new DualModeSearchSource(this.context, this.permissionChecker);
        }
        return searchPagingSource;
    }

    /**
     * super gets null default arguments, so handles start with only restored state; the query and
     * the other collaborators are kept for every later create().
     */
    public ViewerViewModelFactory(Context context, ServiceProviders serviceProviders, StoragePermissionChecker storagePermissionChecker, SavedStateRegistryOwner savedStateRegistryOwner, SimilarQuery similarQuery) {
        super(savedStateRegistryOwner, null);
        kb1.h("savedStateRegistryOwner", savedStateRegistryOwner);
        kb1.h("imageLoaderData", similarQuery);
        this.context = context;
        this.apiManager = serviceProviders;
        this.permissionChecker = storagePermissionChecker;
        this.imageLoaderData = similarQuery;
    }
}
