/*
 * Binds a linear-layout button root to the ActionDispatcher view model held in the base class.
 * Each f pass whose flags hit mask 3 wraps the current view model in one reused ActionDispatcher
 * built with 9. It then hands that dispatcher to ur0.R with the root, or null when no view model
 * is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.ur0;

import app.ui.dispatch.ActionDispatcher;
import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ButtonBinding extends ButtonBindingBase {

  public long dirtyFlags;
  public final LinearLayout root;
  public ActionDispatcher viewModel2;

  public ButtonBinding(View view) {
    super(0, view, null);
    dirtyFlags = -1;
    Object[] os = androidx.databinding.o_2.k(view, 1, null);
    this.root = (LinearLayout) os[0];
    this.root.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) { dirtyFlags = 2; }
    n();
  }

  @Override
  public final void f() {
    long dirtyFlags;
    synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0; }
    var viewModel = this.viewModel;
    ActionDispatcher listener = null;
    if ((dirtyFlags & 3) != 0L) {
      if (viewModel != null) {
        // Created once and kept; later passes only retarget it, so the root receives the same
        // dispatcher object each time.
        if (viewModel2 == null) { viewModel2 = new ActionDispatcher(9); }
        viewModel2.target = viewModel;
        listener = viewModel2;
      }
    }
    if ((dirtyFlags & 3) != 0L) {
      ur0.R(root, listener);
    }
  }

  @Override
  public final boolean i() {
    synchronized (this) { return dirtyFlags != 0L; }
  }

  @Override
  public final boolean l(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
