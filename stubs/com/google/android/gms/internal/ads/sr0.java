/*
 * Stand-in for an obfuscated helper class of the ads SDK's shaded code that the app's files call
 * for Kotlin and kotlinx.coroutines helpers; each member hands on to those libraries.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import app.options.CropFlags;
import java.io.Serializable;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public class sr0 {
    protected sr0() {
    }

    /** The flow as a state in scope, collected from the start, with initial until it emits. */
    public static StateFlow e0(Flow flow, CoroutineScope scope, Object initial) {
        return FlowKt.stateIn(flow, scope, SharingStarted.Companion.getEagerly(), initial);
    }

    /** A Serializable that a Bundle holds under key. */
    /** The Parcelable stored under key (Kotlin's typed getParcelable). */
    public static android.os.Parcelable A(Bundle bundle, String key) {
        return bundle.getParcelable(key);
    }

    /** The fragment's preference under key; one that its screen lacks is a fault (requirePreference). */
    public static androidx.preference.Preference r(androidx.preference.PreferenceFragmentCompat fragment, String key) {
        androidx.preference.Preference preference = fragment.findPreference(key);
        if (preference == null) {
            throw new IllegalStateException("Missing preference: " + key);
        }
        return preference;
    }

    /** Binding adapter: the refresh spinner comes down to just below offset, from behind it. */
    public static void b0(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout, int offset) {
        int diameter = layout.getProgressCircleDiameter();
        layout.setProgressViewOffset(false, offset - diameter, offset + diameter / 2);
    }

    /** A new job with no parent (Kotlin's Job()). */
    public static kotlinx.coroutines.CompletableJob b() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    public static Serializable C(Bundle bundle, String key) {
        return bundle.getSerializable(key);
    }

    /** The bundle's string under key, which must be there. */
    public static String D(Bundle bundle, String key) {
        String value = bundle.getString(key);
        if (value == null) {
            throw new IllegalStateException(key + " is missing.");
        }
        return value;
    }

    public static List L(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** The last index of the list. */
    public static int z(List list) {
        return list.size() - 1;
    }

    public static java.util.Set Y(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static List Z(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void f0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The latest value of a behavior subject. */
    public static Object E(Object subject) {
        return subject instanceof b7.b_2 ? ((b7.b_2) subject).q()
                : subject instanceof app.relay.HistorySetStore ? ((app.relay.HistorySetStore) subject).getValue()
                : ((io.reactivex.rxjava3.subjects.BehaviorSubject) subject).getValue();
    }

    /** The optional's value, or null when it is empty. */
    public static Object S(CropFlags optional) {
        return optional.value;
    }

    /** Adds the disposable to the composite, which disposes it with the rest. */
    public static void U(io.reactivex.rxjava3.disposables.a_2 disposables, io.reactivex.rxjava3.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    public static void U(io.reactivex.rxjava3.disposables.CompositeDisposable disposables, io.reactivex.rxjava3.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    /** Checks that a result key is given. */
    public static Object G0(Object key) {
        return java.util.Objects.requireNonNull(key);
    }

    /** Hands an error no one handles to RxJava's error hook. */
    public static void Q(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }

    /** A hash map capacity that holds the expected size without growing. */
    public static int M(int expectedSize) {
        // A negative size gives size + 1 here, whereas Kotlin's mapCapacity returns a negative
        // size unchanged; for 12 both give 12 / 0.75 + 1 = 17.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1f) : Integer.MAX_VALUE;
    }

    /** The image request manager of a fragment (the app's generated Glide module makes its own). */
    @SuppressWarnings("unchecked")
    public static <T> T n0(androidx.fragment.app.Fragment fragment) {
        return (T) com.bumptech.glide.Glide.with(fragment);
    }
    /** The store as an observable of distinct values that also reads its current one. */
    public static app.flow4.FlowWrapper g0(io.reactivex.rxjava3.core.Observable store) {
        return new app.flow4.FlowWrapper(store, 0);
    }

    /** Any observable as one of distinct values; its current value is read by subscribing. */
    public static app.flow4.FlowWrapper h0(io.reactivex.rxjava3.core.Observable source) {
        return new app.flow4.FlowWrapper(source, 1);
    }

    /** The state flow as an observable of distinct values. */
    public static app.flow4.ValueFlow i0(kotlinx.coroutines.flow.StateFlow state) {
        return new app.flow4.ValueFlow(state, 0);
    }

    /** The event stream passed on unfiltered. */
    public static app.flow4.SimpleFlowWrapper j0(io.reactivex.rxjava3.core.Observable events) {
        return new app.flow4.SimpleFlowWrapper(events);
    }

    /** The flow's events as an observable, passed on unfiltered. */
    public static app.flow4.SimpleFlowWrapper j0(kotlinx.coroutines.flow.Flow events) {
        return new app.flow4.SimpleFlowWrapper(kotlinx.coroutines.rx3.RxConvertKt.asObservable(events, kotlin.coroutines.EmptyCoroutineContext.INSTANCE));
    }

    /** The state flow as an observable of optional values. */
    public static app.flow4.ValueFlow k0(kotlinx.coroutines.flow.StateFlow state) {
        return new app.flow4.ValueFlow(state, 1);
    }
}
