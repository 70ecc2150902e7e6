/*
 * Binds the download-location settings screen: a toolbar with close and save actions, and a text
 * showing the view model's observable download location. Bit 4 is the constructor's first-pass
 * bit, bit 2 comes from setViewModel, and bit 1 comes from l when the location string reports
 * change id 0. f snapshots and clears the bits under the lock, then refreshes only the parts whose
 * mask they hit. Two holders are reused to carry the view model into the toolbar listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.FullscreenDialogToolbar;
import app.state.ObservableString;
import app.flow2.ContentViewModel;

public final class DownloadSettingsBinding extends FabBaseBinding {

  public long dirtyFlags;

  public ItemHolder itemHolder;

  public FabModelHolder actionHolder;

  public final FullscreenDialogToolbar toolbar;

  public final TextView titleText;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // These indices match the slots cast below: 3 for the content frame and 4 for the fab.
    viewIds.put(R.id.content, 3);
    viewIds.put(R.id.fab, 4);
  }

  public DownloadSettingsBinding(View view) {
    this(view, androidx.databinding.o_2.k(view, 5, viewIds));
  }

  private DownloadSettingsBinding(View view, Object[] bindings) {
    super(view,
        (FrameLayout) bindings[3],
        (FloatingActionButton) bindings[4]);
    dirtyFlags = -1;
    ((LinearLayout) bindings[0]).setTag(null);
    this.toolbar = (FullscreenDialogToolbar) bindings[1];
    this.toolbar.setTag(null);
    this.titleText = (TextView) bindings[2];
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
    ContentViewModel viewModel = mViewModel;
    ItemHolder item = null;
    FabModelHolder action = null;
    String titleValue = null;
    if ((dirtyFlags & 7) != 0L) {
      // Holders are refreshed only on bits 2 or 4, so a title-only change (bit 1) leaves them and
      // the toolbar listeners alone. With a null view model they are not updated, and the
      // listeners below are built around null.
      if ((dirtyFlags & 6) != 0L && viewModel != null) {
        if (itemHolder == null) {
          itemHolder = new ItemHolder();
        }
        itemHolder.item = viewModel;
        if (actionHolder == null) {
          actionHolder = new FabModelHolder();
        }
        actionHolder.viewModel = viewModel;
        item = itemHolder;
        action = actionHolder;
      }
      final ObservableString titleObs =
          viewModel != null ? viewModel.downloadLocation : null;
      // Passes the location string to o as slot 0, the only index l accepts; the string is null
      // when there is no view model.
      o(0, titleObs);
      final String titleParam = (titleObs != null ? (java.lang.String) titleObs.value : null);
      titleValue = titleParam;
    }
    if ((dirtyFlags & 6) != 0L) {
      toolbar.setOnCloseClickListener(new androidx.activity.y_2(3, item));
      String actionLabel = toolbar.getResources().getString(R.string.button_save);
      androidx.activity.y_2 actionListener = new androidx.activity.y_2(2, action);
      toolbar.binding.actionText.setText(actionLabel);
      toolbar.actionClickListener = actionListener;
    }
    // Bit 4 is set only by the constructor in this class, so the toolbar title resource is applied
    // on the first pass.
    if ((dirtyFlags & 4) != 0L) {
      toolbar.setTitle(R.string.setting_download_location);
    }
    if ((dirtyFlags & 7) != 0L) {
      TextViewBindingAdapter.setText(titleText, titleValue);
    }
  }

  @Override
  public final void setViewModel(ContentViewModel viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    n();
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
    // Example: a location change with id 0 sets bit 1, so the next f rereads the text (1 & 7 is
    // nonzero) but skips the toolbar work (1 & 6 and 1 & 4 are zero).
    if (id == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

}
