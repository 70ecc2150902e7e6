/*
 * Subscribers to queries cannot tell a typed query from one passed to setText, because both go
 * through the same emit.
 */
package source;

import app.relay.EventValue;

/**
 * The searches submitted on the content screen: the input sends each query here, and setText
 * submits one from outside the input, such as the query the screen was opened with.
 */
public final class ImageFetcher {
    public final EventValue<String> queries = new EventValue<>();

    public void setText(String query) {
        queries.emit(query);
    }
}
