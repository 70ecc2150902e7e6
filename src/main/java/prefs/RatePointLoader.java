/*
 * Each invoke reads one int from the SharedPreferences held in factory.component, with nothing
 * cached.
 */
package prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import app.di2.ComponentFactory;

/** Reads the points the rate prompt has collected; none at first. */
public final class RatePointLoader implements Function0<Object> {
    public final ComponentFactory factory;

    public RatePointLoader(ComponentFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        // The component must be SharedPreferences or the cast throws; the int comes back boxed.
        return ((SharedPreferences) factory.component).getInt("rate_point", 0);
    }
}
