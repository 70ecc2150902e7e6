/*
 * Ten steps: get(v) uses the id at v, so get(0) uses 2 and get(9) uses 1.
 */
package app.prefs;

/**
 * The steps of the feature-badge preferences: ids 2 to 10 move versions 0 to 9 and id 1 moves version 9 to 10.
 */
public final class MigrationSteps extends PreferenceSteps {
    public static final MigrationSteps INSTANCE = new MigrationSteps();

    private MigrationSteps() {
        super(2, 3, 4, 5, 6, 7, 8, 9, 10, 1);
    }
}
