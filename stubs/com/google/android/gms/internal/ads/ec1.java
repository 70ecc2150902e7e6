/*
 * Stand-in for an obfuscated helper class of the ads SDK's shaded code that the app's files call
 * for Fragment's require* accessors and a builder precondition; each member hands on to AndroidX.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class ec1 {
    private ec1() {
    }

    public static FragmentActivity b(Fragment fragment) {
        return fragment.requireActivity();
    }

    public static Bundle c(Fragment fragment) {
        return fragment.requireArguments();
    }

    public static Context d(Fragment fragment) {
        return fragment.requireContext();
    }

    public static FragmentManager e(Fragment fragment) {
        return fragment.getParentFragmentManager();
    }

    /** Fails when a required builder value was never set. */
    public static void n(Class type, Object value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
