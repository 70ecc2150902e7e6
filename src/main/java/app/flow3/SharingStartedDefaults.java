/*
 * Shared instances of the two start modes: kind 0 for eagerly and kind 1 for lazily.
 */
package app.flow3;

public final class SharingStartedDefaults {
    public static final SharingStartedImpl eagerly = new SharingStartedImpl(0);
    public static final SharingStartedImpl lazily = new SharingStartedImpl(1);
}
