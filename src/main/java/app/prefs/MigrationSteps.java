package app.prefs;

import java.util.AbstractList;

import app.ui.PreferenceMigration;
import kotlin.jvm.functions.Function1;

/**
 * The steps that bring the feature-badge preferences up to date: step v moves version v to v + 1. They
 * are the PreferenceMigration steps: ids 2 to 10 move versions 0 to 9 and id 1 moves version 9 to 10.
 */
public final class MigrationSteps extends AbstractList<Function1> {
    public static final MigrationSteps INSTANCE = new MigrationSteps();

    private static final int[] STEP_IDS = {2, 3, 4, 5, 6, 7, 8, 9, 10, 1};

    @Override
    public Function1 get(int version) {
        return new PreferenceMigration(STEP_IDS[version], this);
    }

    @Override
    public int size() {
        return STEP_IDS.length;
    }
}
