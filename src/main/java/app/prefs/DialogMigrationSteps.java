package app.prefs;

import java.util.AbstractList;

import app.ui.PreferenceMigration;
import kotlin.jvm.functions.Function1;

/**
 * The steps that bring the rate-dialog preferences up to date: step v moves version v to v + 1. They
 * are the PreferenceMigration steps: id 11 moves version 0 to 1.
 */
public final class DialogMigrationSteps extends AbstractList<Function1> {
    public static final DialogMigrationSteps INSTANCE = new DialogMigrationSteps();

    private static final int[] STEP_IDS = {11};

    @Override
    public Function1 get(int version) {
        return new PreferenceMigration(STEP_IDS[version], this);
    }

    @Override
    public int size() {
        return STEP_IDS.length;
    }
}
