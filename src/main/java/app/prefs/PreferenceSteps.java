/*
 * A fixed, read-only list over the constructor's ids; add and set throw as in AbstractList. get
 * builds a new PreferenceMigration on every call, passing this list, and an index outside 0 to
 * size - 1 throws from the array.
 */
package app.prefs;

import java.util.AbstractList;

import app.ui.PreferenceMigration;
import kotlin.jvm.functions.Function1;

/**
 * The steps that bring a preferences file up to date: step v moves version v to v + 1, and is the
 * PreferenceMigration with the id listed at v.
 */
public abstract class PreferenceSteps extends AbstractList<Function1> {
    private final int[] stepIds;

    protected PreferenceSteps(int... stepIds) {
        this.stepIds = stepIds;
    }

    @Override
    public final Function1 get(int version) {
        return new PreferenceMigration(stepIds[version], this);
    }

    @Override
    public final int size() {
        return stepIds.length;
    }
}
