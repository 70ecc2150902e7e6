/*
 * Stand-in for an obfuscated helper class of the ads SDK's shaded code, which the app's files call
 * for the Kotlin runtime's checks and launch. Each member hands on to the Kotlin standard library
 * or kotlinx.coroutines.
 */
package com.google.android.gms.internal.ads;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class kb1 {
    private kb1() {
    }

    /** Checks a parameter that must not be null. */
    public static void h(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Checks a value returned from Java code that must not be null. */
    public static void g(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Rethrows the failure held by a continuation's result. */
    public static void p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void q(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Launches block in scope; bit 1 of defaults takes the empty context, bit 2 the default start.
     */
    public static Job n(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }
}
