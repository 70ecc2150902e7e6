package app.gallery;

/**
 * Base of the PageState types.
 */
public abstract class PageState {
}
