/*
 * Fragment that inflates fragment_logo through data binding and returns the binding's root view.
 * Before returning, it passes that root and the "arg_padding_bottom" int argument to ur0.T.
 */
package app.viewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ui2.MultiAdapter;
import app.ui2.Registry;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class LogoFragment extends Fragment {
  public static final int INITIAL_INDEX = 0;
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    kb1.h("inflater", paramLayoutInflater);
    MultiAdapter registry = Registry.instance;
    Object[] args = new Object[0];
    registry.getClass();
    Registry.dispatchArgs(args);
    // Passing false for attach means the container only supplies layout parameters; the fragment
    // manager attaches the returned view itself.
    ViewDataBinding binding = DataBindingUtil.inflate(paramLayoutInflater, R.layout.fragment_logo, paramViewGroup, false);
    View view = binding.getRoot();
    kb1.g("getRoot(...)", view);
    ur0.T(view, ec1.c(this).getInt("arg_padding_bottom"));
    return binding.getRoot();
  }
}
