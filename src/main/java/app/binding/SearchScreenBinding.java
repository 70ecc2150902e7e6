/*
 * Binds the search screen's views to a SearchViewModel2. Five observable visibility flags and one
 * arrow-shape value drive the divider, the three icons, the overlay and the arrow. Nine small
 * handlers send either a navigate-back or an empty title event to the view model. Each observable
 * has its own dirty bit (0x1 to 0x20) set by l, while 0x40 and 0x80 mark whole-model passes, 0x80
 * being the constructor's first-pass bit. f snapshots and clears the bits under the lock, rereads
 * only the observables whose mask is hit, and re-creates listeners only on a whole-model pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ur0;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.MenuArrowView;
import listeners.FocusChangeListener;
import listeners.TouchListener;
import app.ui.crop.MenuArrowState;
import androidx.databinding.h_2;
import app.state.ObservableString;
import app.ui.ImageListScrollListener;
import app.ui.MenuArrowClickListener;
import app.ui.SearchEditorActionListener;
import watcher.TextChangedWatcher;

public final class SearchScreenBinding extends SearchBaseBinding {

  public long dirtyFlags;

  public final View divider;

  public final FrameLayout container;

  public final MenuArrowView arrow;

  public SearchClickHandler scrollHandler;

  public BackClickHandler focusHandler;

  public SearchClickHandler searchHandler;

  public SearchClickHandler clearHandler;

  public BackClickHandler menuClickHandler;

  public BackClickHandler menuHandler;

  public final ImageView icon2;

  public SearchClickHandler arrowClickHandler;

  public SearchClickHandler textHandler;

  public SearchClickHandler submitHandler;

  public final ImageView icon;

  public final ImageView icon3;

  public final View overlay;

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot 9 here matches the CardView cast from bindings[9] below.
    viewIds.put(R.id.card, 9);
  }

  public SearchScreenBinding(View view) {
    this(view, androidx.databinding.o_2.k(view, 10, viewIds));
  }

  private SearchScreenBinding(View view, Object[] bindings) {
    // Slot 4 must be the EditText and slot 8 the RecyclerView; the casts fail at construction if
    // the layout places other views there.
    super(view,
        (CardView) bindings[9],
        (EditText) bindings[4],
        (RecyclerView) bindings[8]);
    dirtyFlags = -1;
    this.searchInput.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.divider = (View) bindings[1];
    this.divider.setTag(null);
    this.arrow = (MenuArrowView) bindings[2];
    this.arrow.setTag(null);
    this.icon = (ImageView) bindings[3];
    this.icon.setTag(null);
    this.icon2 = (ImageView) bindings[5];
    this.icon2.setTag(null);
    this.icon3 = (ImageView) bindings[6];
    this.icon3.setTag(null);
    this.overlay = (View) bindings[7];
    this.overlay.setTag(null);
    this.resultList.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x80 falls inside every mask f tests, so the first pass reads all six observables and
      // installs all listeners.
      dirtyFlags = 0x80L;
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
    var viewModel = this.viewModel;
    BackClickHandler handlerSearch = null;
    int visDivider = 0;
    BackClickHandler handlerClear = null;
    SearchClickHandler handlerSearchInput_Text = null;
    SearchClickHandler handlerSearch_FocusTarget = null;
    MenuArrowState listenerSet = null;
    int visIcon2 = 0;
    BackClickHandler handlerSearchInput_Multi = null;
    SearchClickHandler handlerCard = null;
    SearchClickHandler handlerIcon = null;
    SearchClickHandler listenerSetSearch_OnDone1 = null;
    SearchClickHandler handlerResultList = null;
    int visIcon = 0;
    int visOverlay = 0;
    int visArrow = 0;
    if ((dirtyFlags & 0xffL) != 0L) {
      // 0xc0 is hit only on a whole-model pass (bit 0x40 or 0x80), never by a single observable
      // bit. Each handler is created once and then pointed at the current view model. With a null
      // view model the locals stay null, and the listeners below wrap null.
      if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
        if (menuClickHandler == null) {
          menuClickHandler = new BackClickHandler();
        }
        menuClickHandler.viewModel = viewModel;
        handlerClear = menuClickHandler;
        if (arrowClickHandler == null) {
          arrowClickHandler = new SearchClickHandler();
        }
        arrowClickHandler.viewModel = viewModel;
        handlerIcon = arrowClickHandler;
        if (searchHandler == null) {
          searchHandler = new SearchClickHandler();
        }
        searchHandler.viewModel = viewModel;
        handlerSearchInput_Text = searchHandler;
        if (menuHandler == null) {
          menuHandler = new BackClickHandler();
        }
        menuHandler.viewModel = viewModel;
        handlerSearchInput_Multi = menuHandler;
        if (submitHandler == null) {
          submitHandler = new SearchClickHandler();
        }
        submitHandler.viewModel = viewModel;
        handlerCard = submitHandler;
        if (clearHandler == null) {
          clearHandler = new SearchClickHandler();
        }
        clearHandler.viewModel = viewModel;
        handlerSearch_FocusTarget = clearHandler;
        if (focusHandler == null) {
          focusHandler = new BackClickHandler();
        }
        focusHandler.viewModel = viewModel;
        handlerSearch = focusHandler;
        if (scrollHandler == null) {
          scrollHandler = new SearchClickHandler();
        }
        scrollHandler.viewModel = viewModel;
        handlerResultList = scrollHandler;
        if (textHandler == null) {
          textHandler = new SearchClickHandler();
        }
        textHandler.viewModel = viewModel;
        listenerSetSearch_OnDone1 = textHandler;
      }
      // Each mask is the observable's own bit plus 0xc0. Example: icon2Visibility changes with id
      // 0, so l sets 0x1. The next f then rereads only that flag (0x1 & 0xc1) and sets only
      // icon2's visibility, since 0x1 & 0xc0 is zero.
      if ((dirtyFlags & 0xc1L) != 0L) {
        final androidx.databinding.h_2 flagsIcon2 = viewModel != null ? viewModel.icon2Visibility : null;
        o(0, flagsIcon2);
        // A missing view model or flag gives 0, which setVisibility treats as View.VISIBLE.
        visIcon2 = flagsIcon2 != null ? flagsIcon2.n : 0;
      }
      if ((dirtyFlags & 0xc2L) != 0L) {
        final androidx.databinding.h_2 flagsDivider = viewModel != null ? viewModel.dividerVisibility : null;
        o(1, flagsDivider);
        visDivider = flagsDivider != null ? flagsDivider.n : 0;
      }
      if ((dirtyFlags & 0xc4L) != 0L) {
        final androidx.databinding.h_2 flagsIcon = viewModel != null ? viewModel.iconVisibility : null;
        o(2, flagsIcon);
        visIcon = flagsIcon != null ? flagsIcon.n : 0;
      }
      if ((dirtyFlags & 0xc8L) != 0L) {
        final ObservableString stateArrow = viewModel != null ? viewModel.arrowShape : null;
        o(3, stateArrow);
        // The arrow value is cast to MenuArrowState; a null observable passes a null shape to
        // setShape.
        final MenuArrowState stateArrowValue = (stateArrow != null ? (MenuArrowState)
                stateArrow.value : null);
        listenerSet = stateArrowValue;
      }
      if ((dirtyFlags & 0xd0L) != 0L) {
        final androidx.databinding.h_2 flagsIcon3 = viewModel != null ? viewModel.icon3Visibility : null;
        o(4, flagsIcon3);
        // icon3Visibility feeds icon3's visibility through the local named visArrow.
        visArrow = flagsIcon3 != null ? flagsIcon3.n : 0;
      }
      if ((dirtyFlags & 0xe0L) != 0L) {
        final androidx.databinding.h_2 flagsOverlay = viewModel != null ? viewModel.overlayVisibility : null;
        o(5, flagsOverlay);
        visOverlay = flagsOverlay != null ? flagsOverlay.n : 0;
      }
    }
    if ((dirtyFlags & 0xc0L) != 0L) {
      // The editor-action, focus, click and touch listeners replace earlier ones.
      // addTextChangedListener and addOnScrollListener, by contrast, add to those already
      // attached, so each whole-model pass leaves one more text watcher and scroll listener on
      // their views.
      searchInput.setOnEditorActionListener(
          new SearchEditorActionListener(searchInput, listenerSetSearch_OnDone1));
      searchInput.setOnFocusChangeListener(new FocusChangeListener(2, handlerSearch_FocusTarget));
      searchInput.addTextChangedListener(new TextChangedWatcher(2, handlerSearchInput_Text));
      divider.setOnTouchListener(new TouchListener(1, handlerSearch));
      arrow.setOnClickListener(
          new MenuArrowClickListener(arrow, handlerSearchInput_Multi, handlerCard));
      ur0.R(icon2, handlerClear);
      ur0.R(icon3, handlerIcon);
      resultList.addOnScrollListener(new ImageListScrollListener(1, handlerResultList));
    }
    // View updates use the same masks as the reads, so a view changes only when its value was
    // reread in this pass.
    if ((dirtyFlags & 0xc2L) != 0L) {
      this.divider.setVisibility(visDivider);
    }
    if ((dirtyFlags & 0xc8L) != 0L) {
      arrow.setShape(listenerSet);
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
      this.icon.setVisibility(visIcon);
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
      this.icon2.setVisibility(visIcon2);
    }
    if ((dirtyFlags & 0xd0L) != 0L) {
      this.icon3.setVisibility(visArrow);
    }
    if ((dirtyFlags & 0xe0L) != 0L) {
      this.overlay.setVisibility(visOverlay);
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
    // index is the slot passed to o in f. Only change id 0 marks a bit; any other id, or an
    // unknown slot, returns false and leaves the flags alone.
    switch (index) {
      case 0: {
        h_2 flagsIcon2 = (h_2) object;
        return onChangeIcon2Visibility(id);
      }
      case 1: {
        h_2 flagsDivider = (h_2) object;
        return onChangeDividerVisibility(id);
      }
      case 2: {
        h_2 flagsIcon = (h_2) object;
        return onChangeIconVisibility(id);
      }
      case 3: {
        ObservableString stateArrow = (ObservableString) object;
        return onChangeArrowShape(id);
      }
      case 4: {
        h_2 flagsIcon3 = (h_2) object;
        return onChangeIcon3Visibility(id);
      }
      // The overlay slot sets 0x20 inline rather than through a helper, under the same id rule as
      // the others.
      case 5: {
        h_2 flagsOverlay = (h_2) object;
        if (id == 0) {
          synchronized (this) {
            dirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  /**
   * Each helper maps id 0 to one bit: 0x1 icon2, 0x2 divider, 0x4 icon, 0x8 arrow shape, 0x10
   * icon3.
   */
  public final boolean onChangeIcon2Visibility(int id) {
    if (id == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeDividerVisibility(int id) {
    if (id == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeIconVisibility(int id) {
    if (id == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeArrowShape(int id) {
    if (id == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeIcon3Visibility(int id) {
    if (id == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

}
