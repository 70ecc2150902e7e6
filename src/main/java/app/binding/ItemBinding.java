/*
 * Binds a list row to the ClickSource held in the base class: the row root gets a click listener,
 * and the text shows the source's observable title. Bit 4 marks the first pass, and bit 1 is set
 * by l when the title string reports id 0. Mask 6 guards the listener and mask 7 guards the title.
 * f snapshots and clears the bits under the lock, then applies only the matching parts.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ur0;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.dalvolix.usagigoya.imagesearchviewer.R;
import app.state.ObservableString;
import app.source.ClickSource;

public final class ItemBinding extends StateBindingBase {

  public long dirtyFlags;

  public final LinearLayout root;

  public TaskHolder itemListener;

  public final TextView titleText;

  public ItemBinding(View view) {
    super(1, view, null);
    dirtyFlags = -1;
    Object[] os =
        androidx.databinding.o_2.k(view, 2, null);
    this.root = (LinearLayout) os[0];
    this.root.setTag(null);
    this.titleText = (TextView) os[1];
    this.titleText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 4;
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
    ClickSource item = state;
    TaskHolder listener = null;
    String titleValue = null;
    if ((dirtyFlags & 7) != 0L) {
      if ((dirtyFlags & 6) != 0L && item != null) {
        if (itemListener == null) {
          // Made once and retargeted on later passes; with a null state the listener stays null,
          // so ur0.R receives null.
          itemListener = new TaskHolder(3);
        }
        itemListener.target = item;
        listener = itemListener;
      }
      final ObservableString titleObs =
          item != null ? (ObservableString) item.title : null;
      o(0, titleObs);
      final String titleParam = (titleObs != null ? (java.lang.String) titleObs.value : null);
      titleValue = titleParam;
    }
    if ((dirtyFlags & 6) != 0L) {
      ur0.R(root, listener);
    }
    if ((dirtyFlags & 7) != 0L) {
      TextViewBindingAdapter.setText(titleText, titleValue);
    }
  }

  @Override
  public final boolean i() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final boolean l(int index, Object object, int id) {
    if (index != 0) {
      return false;
    }
    ObservableString titleObs = (ObservableString) object;
    if (id == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

}
