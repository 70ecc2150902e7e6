package app.prefs;

import java.util.AbstractList;

import app.ui.PreferenceMigration;
import kotlin.jvm.functions.Function1;

/**
 * The steps that bring the settings preferences up to date: step v moves version v to v + 1. They
 * are the PreferenceMigration steps: ids 12 and 13 move versions 0 and 1.
 */
public final class ThumbnailMigrationSteps extends AbstractList<Function1> {
    public static final ThumbnailMigrationSteps INSTANCE = new ThumbnailMigrationSteps();

    private static final int[] STEP_IDS = {12, 13};

    @Override
    public Function1 get(int version) {
        return new PreferenceMigration(STEP_IDS[version], this);
    }

    @Override
    public int size() {
        return STEP_IDS.length;
    }
}
