/*
 * Gives each settings page a layout that places the preference list after the page's other views,
 * and routes preference creation to a no-argument method the page implements.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.preference.PreferenceFragmentCompat;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

/**
 * Base of the settings pages: the page's preferences listed under its toolbar. Pages add their
 * preferences in onCreatePreferences().
 */
public abstract class BaseFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // rootKey is not passed on, so a page always builds its whole preference set.
        onCreatePreferences();
    }

    public abstract void onCreatePreferences();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a LinearLayout, or this cast throws.
        LinearLayout page = (LinearLayout) inflater.inflate(R.layout.fragment_preference, container, false);
        View list = super.onCreateView(inflater, page, savedInstanceState);
        // A height of 0 with weight 1 makes the list take whatever height the page's other
        // children leave.
        page.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return page;
    }
}
