package app.binding;

import android.view.View;

import app.source.ClickSource;

/**
 * Base that carries the ClickSource state that ItemBinding.f reads for its listener and title.
 */
public abstract class StateBindingBase extends androidx.databinding.o_2 {

  public ClickSource state;

  public StateBindingBase(int i, View view, Object obj) {
    super(i, view, obj);
  }
}
