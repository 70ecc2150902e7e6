/*
 * A search page source that runs in one of two modes, chosen by which constructor built it. Kind 0
 * holds a Context and a StoragePermissionChecker and loads pages through an ImageTask on the io
 * scheduler. Kind 1 holds an ImageSearchRepository and a query string and fetches pages from that
 * repository, then maps them through FilterTypeMapper. The untyped fields first and second are
 * cast back according to kind, so each constructor's assignments must match the casts in
 * createSource. areFiltersEqual compares the download directory in kind 0 and the search filter in
 * kind 1.
 */
package app.imagesearch2;

import android.content.Context;

import com.google.android.gms.internal.ads.Checks;
import com.google.android.gms.internal.ads.CollectionUtils;
import com.google.android.gms.internal.ads.IoUtils;

import app.image.ImageSearchRepository;
import app.image.ImageTask;
import app.image.SearchCondition;
import app.imagesearch.SearchFilter;
import app.imagesearch.SearchParam;
import app.search.StoragePermissionChecker;
import app.ui2.Registry;
import app.ui2.RegistryHolder;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DualModeSearchSource extends SearchPagingSource {
    /**
     * Is 0 from the Context constructor and 1 from the repository constructor; any nonzero value
     * takes the default branches.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DualModeSearchSource(Context context, StoragePermissionChecker permissionChecker) {
        Checks.checkNotNull("context", context);
        Checks.checkNotNull("permissionChecker", permissionChecker);
        this.kind = 0;
        this.first = context;
        this.second = permissionChecker;
        CollectionUtils.singletonOf(ToolbarOption.DOWNLOAD_DIRECTORY);
    }

    @Override
    public final boolean areFiltersEqual(SearchParam searchParam, SearchParam searchParam2) {
        switch (this.kind) {
            case 0:
                Object directory2 = null;
                // A null param counts as a null directory, so two null params compare equal.
                Object directory = searchParam != null ? searchParam.downloadDirectory : null;
                if (searchParam2 != null) {
                    directory2 = searchParam2.downloadDirectory;
                }
                return Checks.areEqual(directory, directory2);
            default:
                Object imageFilter = null;
                Object imageFilter2 = null;
                if (searchParam != null) {
                    imageFilter = searchParam.filter;
                }
                if (searchParam2 != null) {
                    imageFilter2 = searchParam2.filter;
                }
                return Checks.areEqual(imageFilter, imageFilter2);
        }
    }

    @Override
    public final Single createSource(String nextPageToken, SearchParam searchParam) {
        switch(this.kind) {
            case 0:
                Checks.checkNotNull("searchParam", searchParam);
                // Only this source and the param reach the task, so nextPageToken plays no part in
                // kind 0; the callable runs on the io scheduler once subscribed.
                ImageTask imageTask = new ImageTask(this, searchParam, 2);
                return Single.fromCallable(imageTask).subscribeOn(Schedulers.io());
            default:
                Checks.checkNotNull("searchParam", searchParam);
                // In kind 1 first always holds the repository and second the query, as set by the
                // second constructor.
                ImageSearchRepository imageSearchApi = (ImageSearchRepository) this.first;
                String query = (String) this.second;
                imageSearchApi.getClass();
                Checks.checkNotNull("query", query);
                SearchFilter filter = searchParam.filter;

                Checks.checkNotNull("filter", filter);
                Registry registry = RegistryHolder.registry;
                filter.toString();
                registry.getClass();
                Registry.w(new Object[0]);
                // The condition is built from the filter's fields with a null first argument,
                // while safeSearch is passed to fetchImages separately.
                SearchCondition condition = new SearchCondition(null, filter.size, filter.aspect, filter.color, filter.type, filter.file, filter.time);
                Single fetchImages = imageSearchApi.fetchImages(nextPageToken, query, condition, filter.safeSearch, IoUtils.getIO());
                // Converts repository results into SearchResult values.
                return fetchImages.map(FilterTypeMapper.INSTANCE);
        }
    }

    public DualModeSearchSource(ImageSearchRepository googleImageSearchApi, String query) {
        Checks.checkNotNull("googleImageSearchApi", googleImageSearchApi);
        Checks.checkNotNull("query", query);
        this.kind = 1;
        this.first = googleImageSearchApi;
        this.second = query;
        CollectionUtils.singletonOf(ToolbarOption.FILTER);
    }
}
