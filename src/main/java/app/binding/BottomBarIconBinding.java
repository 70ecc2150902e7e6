/*
 * Binds a bottom-bar icon layout: a frame at binding slot 0 wrapping a tintable image at slot 1.
 * The constructor's single dirty bit 1 makes the first f pass apply the bottom-bar tint selector
 * and a width ratio of 1. Since l always returns false, later passes find no bits and do nothing.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.TintableRatioImageView;
import androidx.appcompat.content.res.AppCompatResources;

public final class BottomBarIconBinding extends TintableImageBindingBase {

  public long dirtyFlags;

  public final FrameLayout frame;

  public BottomBarIconBinding(View view) {
    this(view, androidx.databinding.o_2.k(view, 2, null));
  }

  private BottomBarIconBinding(View view, Object[] bindings) {
    super(view, (TintableRatioImageView) bindings[1]);
    dirtyFlags = -1;
    this.image.setTag(null);
    this.frame = (FrameLayout) bindings[0];
    this.frame.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The -1 set above is replaced by this initial bit inside the lock before n runs.
    synchronized (this) {
      dirtyFlags = 1;
    }
    n();
  }

  @Override
  public final void f() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 1) != 0L) {
      image.setTintList(AppCompatResources.getColorStateList(image.getContext(), R.color.selector_bottom_bar_icon));
      image.setWidthRatio(1f);
    }
  }

  @Override
  public final boolean i() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final boolean l(int id, Object object, int what) {
    return false;
  }
}
