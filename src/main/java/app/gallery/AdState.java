package app.gallery;

/**
 * Base of the AdState types.
 */
public abstract class AdState {
}
