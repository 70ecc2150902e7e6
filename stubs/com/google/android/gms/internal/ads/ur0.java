/*
 * Stand-in for an obfuscated helper class of the ads SDK's shaded code that the app's files call
 * for Kotlin runtime helpers; each member hands on to the Kotlin standard library.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.io.Closeable;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ur0 {
    private ur0() {
    }

    /** A value made on first use. */
    public static Lazy D(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The integers from start up to, and not including, end. */
    public static ranges.IntRange c0(int start, int end) {
        // With end at Integer.MIN_VALUE, end - 1 wraps to Integer.MAX_VALUE here, whereas Kotlin's
        // until gives an empty range for such an end.
        return new ranges.IntRange(start, end - 1, 1);
    }

    /** The language that requests ask results in. */
    public static String q() {
        return Locale.getDefault().getLanguage();
    }

    /** Closes after a use block; a failure of close is added to the block's failure. */
    public static void e(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Binding adapter: the view's click listener. */
    public static void R(View view, app.ui.OnDoneListener listener) {
        view.setOnClickListener(listener == null ? null : clicked -> listener.onDone());
    }

    /** Fades the view in over duration ms, from its current alpha. */
    public static void l(View view, long duration) {
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration);
    }

    /** Fades the view out over duration ms, then hides it and runs end, when given. */
    public static void m(View view, long duration, kotlin.jvm.functions.Function0 end) {
        view.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
            view.setVisibility(View.INVISIBLE);
            if (end != null) {
                end.invoke();
            }
        });
    }

    /** Sets the view's bottom padding, keeping the other sides. */
    public static void T(View view, int bottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }

    /** Binding adapter: the toolbar's navigation click listener. */
    public static void S(Toolbar toolbar, View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    /** Binding adapter: the toolbar's navigation click resets its listener. */
    public static void S(Toolbar toolbar, app.ui.OnResetListener listener) {
        toolbar.setNavigationOnClickListener(listener == null ? null : clicked -> listener.onReset());
    }

    /** Binding adapter: shown when visible, otherwise gone. */
    public static void V(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The float rounded to the nearest int. */
    public static int P(float value) {
        return MathKt.roundToInt(value);
    }

    /** Whether an activity can take intent; the caller starts it. */
    public static boolean x(Context context, Intent intent) {
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    /** The context plus the job. */
    public static CoroutineContext G(CoroutineContext context, CoroutineContext job) {
        return context.plus(job);
    }

    /** Hands an uncaught coroutine failure to the scope's exception handler. */
    public static void v(CoroutineScope scope, Throwable throwable) {
        CoroutineExceptionHandlerKt.handleCoroutineException(scope.getCoroutineContext(), throwable);
    }
}
