/*
 * Binds a thumbnail layout: a frame at slot 0 and an image at slot 1, the image found through
 * viewIds. It has no bound values or observables, so f only clears the dirty bits and l always
 * returns false. As a result, i reports pending work only until the first f pass clears the
 * constructor's bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ThumbnailBinding2 extends ThumbnailBaseBinding {

  public long dirtyFlags;

  public final FrameLayout frame;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.thumbnail, 1);
  }

  public ThumbnailBinding2(View view) {
    this(view, androidx.databinding.o_2.k(view, 2, viewIds));
  }

  private ThumbnailBinding2(View view, Object[] bindings) {
    super(view, (ImageView) bindings[1]);
    dirtyFlags = -1;
    this.frame = (FrameLayout) bindings[0];
    this.frame.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1;
    }
    n();
  }

  @Override
  public final void f() {
    synchronized (this) {
      dirtyFlags = 0;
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
