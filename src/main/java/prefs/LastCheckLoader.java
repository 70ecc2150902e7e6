/*
 * Each invoke reads one long from the SharedPreferences held in factory.component; nothing is
 * cached.
 */
package prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import app.di2.ComponentFactory;

/** Reads when the rate prompt last started its wait; -1 while it never has. */
public final class LastCheckLoader implements Function0<Object> {
    public final ComponentFactory factory;

    public LastCheckLoader(ComponentFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        // The component must be SharedPreferences or the cast throws; the long comes back boxed.
        return ((SharedPreferences) factory.component).getLong("last_check_time_millis", -1L);
    }
}
