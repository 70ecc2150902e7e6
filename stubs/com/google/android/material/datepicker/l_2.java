/*
 * A click listener that the shrunk build merged into the material library's date picker under
 * this name: for the settings pages (kinds 10 and 11) a click on the toolbar's navigation icon
 * closes the page's activity.
 */
package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public l_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
