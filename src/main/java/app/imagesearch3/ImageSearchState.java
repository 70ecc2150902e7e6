package app.imagesearch3;

/**
 * What the image list holds: nothing yet (EmptyState) or a loaded result (ExistState).
 */
public abstract class ImageSearchState {
}
