package app.route;

import app.imagesearch.main.SearchPresenter;

/**
 * A suggestion row's request to the search presenter: kind 0 searches the text, 1 removes it from
 * the suggestions. value, text and suggestion are the same query under the names its readers use.
 */
public final class RouteRequest {
    public final SearchPresenter presenter;
    public final String value;
    public final String text;
    public final String suggestion;
    public final int kind;

    public RouteRequest(SearchPresenter presenter, String query, int kind) {
        this.presenter = presenter;
        this.value = query;
        this.text = query;
        this.suggestion = query;
        this.kind = kind;
    }
}
