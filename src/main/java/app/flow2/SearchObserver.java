/*
 * Handles a SearchScreenViewModel's streams by kind. Kind 0 records a view of the search screen
 * and kind 1 records the query text. Any other kind sends the Destination on the view model's
 * events as ReplaceContent.
 */
package app.flow2;

import app.action.ReplaceContent;
import app.analytics.AnalyticsTracker;
import app.analytics.HistoryScreen;
import app.analytics.SearchQuery;
import app.destination.Destination;
import app.functional.Listener;
import com.google.android.gms.internal.ads.kb1;

public final class SearchObserver implements Listener {

    public final int kind;

    public final SearchScreenViewModel viewModel;

    public SearchObserver(SearchScreenViewModel searchViewModel, int kind) {
        this.kind = kind;
        this.viewModel = searchViewModel;
    }

    @Override
    public final void accept(Object p0) {
        SearchScreenViewModel searchViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                ((Boolean) p0).booleanValue();
                // The view is tracked for true and false alike; a null payload fails the unboxing
                // first.
                AnalyticsTracker.trackScreen(HistoryScreen.SEARCH);
                return;
            case 1: {
                String it = (String) p0;
                kb1.h("it", it);
                // The query string is tracked as received, wrapped in a SearchQuery.
                AnalyticsTracker.trackQuery(new SearchQuery(it));
                return;
            }
            default: {
                Destination it = (Destination) p0;
                kb1.h("it", it);
                searchViewModel.events.sendMessage(new ReplaceContent(it));
                return;
            }
        }
    }
}
