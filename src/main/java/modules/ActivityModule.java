/*
 * Wraps one Bundle, fixed at construction and read through its public field.
 */
package modules;

import android.os.Bundle;

/**
 * The module an activity component is built from: the activity's arguments.
 */
public final class ActivityModule {
    public final Bundle arguments;

    public ActivityModule(Bundle arguments) {
        this.arguments = arguments;
    }
}
