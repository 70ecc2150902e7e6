/*
 * Binds an icon-and-label row: a linear-layout root at slot 0, a tintable image at slot 1, and a
 * text at slot 2 found through viewIds. The constructor's single dirty bit 1 makes the first f
 * pass tint the image from the nav icon selector. l always returns false, so later passes have
 * nothing to apply, and the label text is never set here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.TintableRatioImageView;
import androidx.appcompat.content.res.AppCompatResources;

public final class IconTextBinding extends ImageItemBaseBinding {

  public long dirtyFlags;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.text, 2);
  }

  public IconTextBinding(View view) {
    this(view, androidx.databinding.o_2.k(view, 3, viewIds));
  }

  private IconTextBinding(View view, Object[] bindings) {
    super(view,
        (TintableRatioImageView) bindings[1],
        (TextView) bindings[2]);
    dirtyFlags = -1;
    this.image.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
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
      TintableRatioImageView image = this.image;
      image.setTintList(AppCompatResources.getColorStateList(image.getContext(), R.color.selector_nav_icon));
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
