/*
 * Binds a MainScreenViewModel to the drawer screen's views, driven by a bit mask of dirty flags.
 * The constructor takes the views from an Object array, sets the flags to 4 and calls n(). f()
 * then snapshots and clears the flags and pushes values for each bit that is set. Bit 4 alone
 * covers the drawer shadow, bit 2 or 4 covers wiring three reused listeners to the view model, and
 * any of bits 1, 2 or 4 re-reads itemState and its visibility flag. l() sets only bit 1 when
 * called with field 0 and a zero third argument.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import app.core.FontAndUiBridge;
import app.flow2.MainScreenViewModel;
import app.ui.ListenerPair;
import app.ui.PreferenceMigration;
import app.ui.dispatch.ActionDispatcher;

import app.state.ItemState;

import drawer.ContentView;

import java.util.ArrayList;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.NavigationView;
import jp.dalvolix.usagigoya.imagesearchviewer.view.WorkaroundDrawerLayout;

public final class ActivityDrawerBinding extends DrawerBinding2 {

    /**
     * Pairs R.id.content with slot 4 of the array from k; the constructor uses slot 4 as
     * drawerFrame.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final NavigationView navigationView;

    public ActionDispatcher itemListener;
    public FontAndUiBridge headerHandler;
    public ListenerBinding menuListener;
    /**
     * Starts at -1 until the constructor overwrites it with 4; this class reads and writes it only
     * under the lock on this.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.content, 4);
    }

    public ActivityDrawerBinding(final View view) {
        this(view, androidx.databinding.o_2.k(view, 5, viewsWithIds));
    }

    private ActivityDrawerBinding(final View view, final Object[] objArr) {
        // Slot 3 becomes contentFrame, slot 4 drawerFrame and slot 1 drawerLayout; DrawerBinding2
        // also stores slot 3 as leftFrame and adContainer.
        super(view, (FrameLayout) objArr[3], (FrameLayout) objArr[4], (WorkaroundDrawerLayout) objArr[1]);
        contentFrame.setTag(null);
        drawerLayout.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        navigationView = (NavigationView) objArr[2];
        navigationView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        n();
    }

    @Override // androidx.databinding.o_2
    public final void f() {
        // Takes and clears the flags in one locked step, so a bit set by l() while this pass runs
        // is kept for the next pass instead of being wiped.
        long j = 0;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        MainScreenViewModel mainViewModel = viewModel;
        ItemState itemState = null;
        FontAndUiBridge headerListener = null;
        long j2 = j & 7;
        ActionDispatcher drawerListener;
        ListenerBinding navigationListener;
        boolean visible;
        if (j2 != 0) {
            if ((j & 6) != 0 && mainViewModel != null) {
                // Each listener is created once, kept in its field and pointed at the current view
                // model, so later passes reuse the same objects.
                drawerListener = itemListener;
                if (drawerListener == null) {
                    drawerListener = new ActionDispatcher(3);
                    itemListener = drawerListener;
                }
                drawerListener.target = mainViewModel;
                headerListener = headerHandler;
                if (headerListener == null) {
                    headerListener = new FontAndUiBridge();
                    headerHandler = headerListener;
                }
                headerListener.target = mainViewModel;
                navigationListener = menuListener;
                if (navigationListener == null) {
                    navigationListener = new ListenerBinding(0);
                    menuListener = navigationListener;
                }
                navigationListener.value = mainViewModel;
            } else {
                drawerListener = null;
                headerListener = null;
                navigationListener = null;
            }
            if (mainViewModel != null) {
                itemState = mainViewModel.itemState;
            }
            o(0, itemState);
            // No view model, or a null itemState, leaves visible false.
            if (itemState != null) {
                visible = itemState.n;
            } else {
                visible = false;
            }
        } else {
            drawerListener = null;
            navigationListener = null;
            visible = false;
        }
        if (j2 != 0) {
            ur0.V(contentFrame, visible);
        }
        // Bit 4 comes from the constructor and l() never sets it, so a refresh started by l()
        // skips the shadow.
        if ((4 & j) != 0) {
            final WorkaroundDrawerLayout layout = drawerLayout;
            final Drawable drawable = com.bumptech.glide.c_2.d(layout.getContext(), R.drawable.shape_drawer_shadow);
            kb1.h("drawable", drawable);
            // The shadow drawable only applies when it is not drawn from elevation.
            if (!ContentView.shadowFromElevation) {
                layout.shadowDrawable = drawable;
                layout.resolveShadows();
                layout.invalidate();
            }
        }
        if ((j & 6) != 0) {
            final ContentView view4 = drawerLayout;
            kb1.h("<this>", view4);
            // With no view model both listeners in the pair are null.
            final ListenerPair listenerPair = new ListenerPair(drawerListener, headerListener);
            if (view4.drawerListeners == null) {
                view4.drawerListeners = new ArrayList<>();
            }
            // Each pass with bit 2 or 4 appends a new pair; earlier pairs stay in the list.
            view4.drawerListeners.add(listenerPair);
            final NavigationView view5 = navigationView;
            kb1.h("<this>", view5);
            kb1.h("listener", navigationListener);
            view5.setOnNavigationItemSelectListener(new PreferenceMigration(0, navigationListener));
        }
    }

    @Override // androidx.databinding.o_2
    public final boolean i() {
        synchronized (this) {
            // True while any bit is set, including right after construction until the first f()
            // clears it.
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.o_2
    public final boolean l(final int i, final Object obj, final int i2) {
        // Example: flags 0 become 1 after l(0, obj, 0); the next f() sees mask 7 nonzero and mask
        // 6 zero, so visibility reruns while the listeners and the shadow are left alone.
        if (i != 0) {
            return false;
        }
        final ItemState itemState = (ItemState) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }
}
