package app.image;

/**
 * The outcome of a load: a Success with its data or a Failure with its reason.
 */
public abstract class Result {
}
