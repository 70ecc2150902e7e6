package app.imagesearch2;

/**
 * The state of a page load: a SuccessResult with the page or a FailureResult with its alert.
 */
public abstract class SearchResult {
}
