/*
 * Immutable request holding the presenter and one query and kind, each copied into several final
 * fields at construction.
 */
package app.route;

import app.imagesearch.main.SearchPresenter;

/**
 * A suggestion row's request to the search presenter: kind 0 for a suggestion of the service, 1 for
 * a history row. value, text, suggestion and query are the same query, action the same kind, under
 * the names its readers use.
 */
public final class RouteRequest {
    public final SearchPresenter presenter;
    public final String value;
    public final String text;
    public final String suggestion;
    public final int kind;
    public final int action;
    public final String query;

    /**
     * Nothing is checked: a null query makes all four query fields null, and a kind other than 0
     * or 1 is stored as given.
     */
    public RouteRequest(SearchPresenter presenter, String query, int kind) {
        this.presenter = presenter;
        this.value = query;
        this.text = query;
        this.suggestion = query;
        this.kind = kind;
        this.action = kind;
        this.query = query;
    }
}
