package app.result;

/**
 * The outcome of handing an image to another app: SuccessResult or FailureResult.
 */
public abstract class LoadResult {
}
