/*
 * Base class for fragments whose BaseFragment layout contains a toolbar. It titles that toolbar
 * from the subclass's string resource and attaches an l_2 click handler, built with 11 and this
 * fragment, to the navigation icon.
 */
package app.viewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import base.BaseFragment;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.material.datepicker.l_2;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public abstract class ToolbarFragment extends BaseFragment {
  public static final int INITIAL_INDEX = 0;
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    kb1.h("inflater", paramLayoutInflater);
    View view = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // The layout from BaseFragment must contain R.id.toolbar. Otherwise findViewById returns null
    // and setTitle throws NullPointerException.
    Toolbar toolbar = (Toolbar)view.findViewById(R.id.toolbar);
    toolbar.setTitle(getTitleResId());
    toolbar.setNavigationOnClickListener(new l_2(11, this));
    return view;
  }
  
  /**
   * This must return a string resource id, because Toolbar.setTitle(int) treats the value as one.
   */
  public abstract int getTitleResId();
}
