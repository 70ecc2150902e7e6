package app.image;

/**
 * The outcome of an API call: an ApiSuccess with its data or an ApiFailure with its exception.
 */
public abstract class ApiResult {
}
