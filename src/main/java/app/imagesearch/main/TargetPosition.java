package app.imagesearch.main;

/**
 * The viewer's target item: a position (ExistState) or none (NoneState).
 */
public abstract class TargetPosition {
}
