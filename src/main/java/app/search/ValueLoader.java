/*
 * Loader that reads one preference string and passes it through parser on every call.
 */
package app.search;

import android.content.SharedPreferences;

import app.di2.ComponentFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reads the string stored under key in the factory's preferences ("" when there is none) and
 * turns it into a value with parser.
 */
public final class ValueLoader implements Function0<Object> {
    public final int kind;
    public final Function1 parser;
    public final ComponentFactory factory;
    public final String key;

    public ValueLoader(int kind, Function1 parser, ComponentFactory factory, String key) {
        this.kind = kind;
        this.parser = parser;
        this.factory = factory;
        this.key = key;
    }

    @Override
    public Object invoke() {
        // factory.component must be a SharedPreferences or this throws ClassCastException; the
        // read happens on each invoke, so a later write is seen, and kind plays no part.
        return parser.invoke(((SharedPreferences) factory.component).getString(key, ""));
    }
}
