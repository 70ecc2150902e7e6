/*
 * Maps a stored string to an ErrorKind by an exact, case-sensitive match against each constant's
 * lower-cased name.
 */
package api;

import java.util.Locale;

import app.imagesearch.ErrorKind;
import kotlin.jvm.functions.Function1;

/**
 * Reads the stored debug choice of a forced API error: the lower-case name of an ErrorKind, and
 * NONE for anything else.
 */
public final class ApiErrorHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public ApiErrorHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object stored) {
        for (ErrorKind errorKind : ErrorKind.values()) {
            // Locale.ROOT keeps the lower-casing the same whatever the device locale is; a null or
            // upper-case stored value matches nothing and yields NONE.
            if (errorKind.name().toLowerCase(Locale.ROOT).equals(stored)) {
                return errorKind;
            }
        }
        return ErrorKind.NONE;
    }
}
