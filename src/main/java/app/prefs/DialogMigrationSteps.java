/*
 * One step, so size is 1 and get(0) builds PreferenceMigration(11, this).
 */
package app.prefs;

/**
 * The steps of the rate-dialog preferences: id 11 moves version 0 to 1.
 */
public final class DialogMigrationSteps extends PreferenceSteps {
    public static final DialogMigrationSteps INSTANCE = new DialogMigrationSteps();

    private DialogMigrationSteps() {
        super(11);
    }
}
