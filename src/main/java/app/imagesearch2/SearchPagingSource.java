package app.imagesearch2;

import androidx.lifecycle.ViewModel;

import java.io.Serializable;

import app.imagesearch.SearchParam;
import io.reactivex.rxjava3.core.Single;

/**
 * Base for the paging sources: builds a page stream from a token and parameters, and decides
 * whether a change of parameters needs a reload.
 */
public abstract class SearchPagingSource extends ViewModel implements Serializable {
    public abstract Single createSource(String nextPageToken, SearchParam searchParam);

    public abstract boolean areFiltersEqual(SearchParam param, SearchParam param2);

    /** createSource under the name the screen models call. */
    public final Single load(String nextPageToken, SearchParam searchParam) {
        return createSource(nextPageToken, searchParam);
    }

    /** areFiltersEqual under the name the screen models call. */
    public final boolean isSame(SearchParam param, SearchParam param2) {
        return areFiltersEqual(param, param2);
    }
}
