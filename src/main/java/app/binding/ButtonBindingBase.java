package app.binding;

import android.view.View;

import app.ui.dispatch.ActionDispatcher;

/**
 * Base that carries the ActionDispatcher view model which ButtonBinding.f reads on each pass.
 */
public abstract class ButtonBindingBase extends androidx.databinding.o_2 {

  public ActionDispatcher viewModel;

  public ButtonBindingBase(int i, View view, Object obj) {
    super(i, view, obj);
  }
}
