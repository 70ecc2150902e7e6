/*
 * Maps each main-content value to a new fragment by testing its runtime type in turn; only a
 * SearchQuery carries data into its fragment, and it does so through the arguments bundle.
 */
package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.imagesearch.EmptySearch;
import app.imagesearch.EndItem;
import app.imagesearch.LoadingItem;
import app.imagesearch.SearchBase;
import app.imagesearch.SearchQuery;
import app.viewer.ContentFragment;
import app.viewer.DownloadFragment;
import app.viewer.HistoryFragment;
import app.viewer.SearchByImageFragment;

/** The main screen's fragment for each kind of main content. */
public final class FragmentFactory {
    private FragmentFactory() {
    }

    public static Fragment create(SearchBase content) {
        if (content instanceof SearchQuery) {
            Fragment fragment = new ContentFragment();
            Bundle arguments = new Bundle();
            // The data goes into the fragment's arguments, which the framework saves and restores
            // when the fragment is recreated, so it outlives the fragment instance.
            arguments.putParcelable("arg_initial_data", ((SearchQuery) content).initialData);
            fragment.setArguments(arguments);
            return fragment;
        }
        if (content instanceof EmptySearch) {
            return new SearchByImageFragment();
        }
        if (content instanceof LoadingItem) {
            return new DownloadFragment();
        }
        if (content instanceof EndItem) {
            return new HistoryFragment();
        }
        // Any other SearchBase subtype reaches here, and so does null, since instanceof is false
        // for null.
        throw new IllegalArgumentException("No screen for " + content);
    }
}
