/*
 * A Function0 that reads the preference afresh on every invoke and returns it boxed. A factory
 * component that is not SharedPreferences throws ClassCastException. Being a Function0, it fits
 * the reader that PreferenceFlow's non-zero kind calls on each change.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.di2.ComponentFactory;
import kotlin.jvm.functions.Function0;

/**
 * Reads the boolean stored under key in the factory's preferences, or the default.
 */
public final class BooleanPrefReader implements Function0<Object> {
    public final ComponentFactory factory;
    public final String key;
    public final boolean defaultValue;

    public BooleanPrefReader(ComponentFactory factory, String key, boolean defaultValue) {
        this.factory = factory;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object invoke() {
        return ((SharedPreferences) factory.component).getBoolean(key, defaultValue);
    }
}
