/*
 * Base binding exposing a public DetailModel field for subclasses to bind from.
 */
package app.binding;

import android.view.View;

import app.work.DetailModel;

public abstract class DetailBinding extends androidx.databinding.o_2 {

  public DetailModel detailModel;

  public DetailBinding(int i, View view, Object obj) {
    super(i, view, obj);
  }
}
