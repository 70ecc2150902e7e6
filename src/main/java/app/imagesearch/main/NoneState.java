/*
 * The TargetPosition without a position, shared through its single INSTANCE.
 */
package app.imagesearch.main;

public final class NoneState extends TargetPosition {
    public static final NoneState INSTANCE = new NoneState();
}
