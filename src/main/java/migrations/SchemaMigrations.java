/*
 * EMPTY is one shared, unmodifiable list with no steps; the private constructor keeps the class
 * from being instantiated.
 */
package migrations;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Migration steps of preference files that are still at their first version.
 */
public final class SchemaMigrations {
    public static final List<Function1> EMPTY = Collections.emptyList();

    private SchemaMigrations() {
    }
}
