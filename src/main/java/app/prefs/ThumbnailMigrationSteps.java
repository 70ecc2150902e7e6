/*
 * Two steps: get(0) builds PreferenceMigration(12, this) and get(1) builds it with 13.
 */
package app.prefs;

/**
 * The steps of the settings preferences: ids 12 and 13 move versions 0 and 1.
 */
public final class ThumbnailMigrationSteps extends PreferenceSteps {
    public static final ThumbnailMigrationSteps INSTANCE = new ThumbnailMigrationSteps();

    private ThumbnailMigrationSteps() {
        super(12, 13);
    }
}
