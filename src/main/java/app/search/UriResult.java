package app.search;

/**
 * The outcome of getting a content Uri: UriSuccess with the Uri, NetworkFailure with its reason.
 */
public abstract class UriResult {
}
