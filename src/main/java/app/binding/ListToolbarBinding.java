/*
 * Abstract base for a layout with a RecyclerView list and a Toolbar, holding an ImageViewModel for
 * subclasses to read. It passes 4 and no extra object to its parent.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.flow2.ImageViewModel;

public abstract class ListToolbarBinding extends androidx.databinding.o_2 {

  public final RecyclerView list;

  public final Toolbar toolbar;

  public ImageViewModel viewModel;

  public ListToolbarBinding(View view, RecyclerView recyclerView, Toolbar toolbar) {
    super(4, view, null);
    this.list = recyclerView;
    this.toolbar = toolbar;
  }
}
