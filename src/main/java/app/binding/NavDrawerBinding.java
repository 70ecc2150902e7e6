/*
 * Binds the home screen's drawer to a HomeViewModel. When an observable changes, l() sets a bit in
 * dirtyFlags; f() later takes and clears those bits and updates only the views they cover. The
 * view model's image set becomes navigation badges, its title state becomes the selected
 * navigation item, and its loader flag drives the left frame. Handlers for drawer and navigation
 * events are created once, kept in fields, and pointed at the current view model on each pass that
 * touches the bound variable. The drawer shadow is applied only on a full rebind (bit 16), which
 * the constructor requests.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.f_2;
import androidx.databinding.h_2;
import androidx.databinding.o_2;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import java.util.ArrayList;
import java.util.Set;

import app.flow2.HomeViewModel;
import app.core.FontAndUiBridge;
import app.state.ObservableString;
import app.ui.ListenerPair;
import app.ui.PreferenceMigration;
import app.ui2.MultiAdapter;
import drawer.ContentView;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.NavigationView;
import jp.dalvolix.usagigoya.imagesearchviewer.view.WorkaroundDrawerLayout;

public final class NavDrawerBinding extends DrawerBinding {
    public MultiAdapter itemHolder;
    public ListenerBinding navHolder;
    public final NavigationView navigationView;
    public FontAndUiBridge listenerHolder;
    /**
     * Pairs R.id.content with index 4, and the constructor takes rightFrame from views[4].
     */
    public static final SparseIntArray VIEW_IDS;
    // Pending rebind bits: one per observed field, then the bound variable and a full rebind.
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.content, 4);
    }

    public NavDrawerBinding(View view) {
        this(view, o_2.k(view, 5, VIEW_IDS));
    }

    private NavDrawerBinding(View view, Object[] views) {
        // views[3] becomes leftFrame (and so adContainer), views[4] becomes rightFrame and
        // views[1] the drawer layout. views[2] is kept here as navigationView.
        super(view, (FrameLayout) views[3], (FrameLayout) views[4], (WorkaroundDrawerLayout) views[1]);
        this.leftFrame.setTag(null);
        this.drawerLayout.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.navigationView = (NavigationView) views[2];
        this.navigationView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Requests a full rebind, so the first pass through f() matches every mask and sets
            // every view, including the drawer shadow.
            this.dirtyFlags = 16;
        }
        n();
    }

    @Override
    public final void f() {
        long flags;
        // Takes and clears the pending bits under the lock, so a change reported by l() while this
        // pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.viewModel;
        FontAndUiBridge drawerHandler;
        MultiAdapter drawerAdapter;
        ListenerBinding navListener;
        Set set;
        int selection;
        boolean frameVisible;
        // Bits are 1 image set, 2 title state, 4 loader, 8 bound view model and 16 full rebind.
        // Each mask below ORs one field bit with 8 and 16, for example 25 = 1+8+16 for the badges.
        if ((31 & flags) != 0) {
            // Handlers are touched only when the view model changed or a full rebind is pending.
            // With a null view model all three stay null and are passed on as null below.
            if ((24 & flags) != 0 && homeViewModel != null) {
                drawerHandler = this.listenerHolder;
                if (drawerHandler == null) {
                    drawerHandler = new FontAndUiBridge();
                    this.listenerHolder = drawerHandler;
                }
                // Reusing the cached handler and only swapping its target keeps the same listener
                // objects across rebinds.
                drawerHandler.target = homeViewModel;
                drawerAdapter = this.itemHolder;
                if (drawerAdapter == null) {
                    drawerAdapter = new MultiAdapter(24, 0);
                    this.itemHolder = drawerAdapter;
                }
                drawerAdapter.target = homeViewModel;
                navListener = this.navHolder;
                if (navListener == null) {
                    navListener = new ListenerBinding(1);
                    this.navHolder = navListener;
                }
                navListener.value = homeViewModel;
            } else {
                drawerHandler = null;
                drawerAdapter = null;
                navListener = null;
            }
            // Local field id 0 is used both here and in l(), which turns it into bit 1.
            if ((25 & flags) != 0) {
                ObservableString observableString = homeViewModel != null ? homeViewModel.imageState : null;
                o(0, observableString);
                // The observable's value is cast to a Set, so it must hold a Set or null. Null is
                // passed on as the badge ids.
                set = observableString != null ? (Set) observableString.value : null;
            } else {
                set = null;
            }
            if ((flags & 26) != 0) {
                h_2 titleState = homeViewModel != null ? homeViewModel.titleState : null;
                o(1, titleState);
                // With no view model or title state, the selection falls back to 0.
                selection = titleState != null ? titleState.n : 0;
            } else {
                selection = 0;
            }
            if ((flags & 28) != 0) {
                f_2 loader = homeViewModel != null ? homeViewModel.loader : null;
                o(2, loader);
                frameVisible = loader != null ? loader.n : false;
            } else {
                frameVisible = false;
            }
        } else {
            drawerHandler = null;
            drawerAdapter = null;
            navListener = null;
            set = null;
            frameVisible = false;
            selection = 0;
        }
        if ((flags & 28) != 0) {
            // frameVisible is false whenever the view model or its loader is null.
            ur0.V(this.leftFrame, frameVisible);
        }
        if ((16 & flags) != 0) {
            WorkaroundDrawerLayout layout = this.drawerLayout;
            Drawable shadowDrawable = com.bumptech.glide.c_2.d(layout.getContext(), R.drawable.shape_drawer_shadow);
            kb1.h("drawable", shadowDrawable);
            // The shadow drawable is fetched on every full rebind. It is assigned, refreshed and
            // redrawn only when ContentView.suppressShadow is false.
            if (!ContentView.suppressShadow) {
                layout.shadowDrawable = shadowDrawable;
                layout.refreshShadow();
                layout.invalidate();
            }
        }
        if ((flags & 24) != 0) {
            // The drawer layout is used here through its ContentView type, which holds the drawer
            // listener list. The list is created on first use.
            ContentView contentView = this.drawerLayout;
            kb1.h("<this>", contentView);
            // Each pass with bit 8 or 16 set appends a new ListenerPair, and earlier pairs stay in
            // drawerListeners.
            ListenerPair listenerPair = new ListenerPair(drawerHandler, drawerAdapter);
            if (contentView.drawerListeners == null) {
                contentView.drawerListeners = new ArrayList<>();
            }
            contentView.drawerListeners.add(listenerPair);
            NavigationView navigationView = this.navigationView;
            kb1.h("<this>", navigationView);
            kb1.h("listener", navListener);
            navigationView.setOnNavigationItemSelectListener(new PreferenceMigration(0, navListener));
        }
        if ((flags & 25) != 0) {
            // Null reaches setBadgeIds when the view model or its image state is missing.
            this.navigationView.setBadgeIds(set);
        }
        if ((flags & 26) != 0) {
            this.navigationView.setSelection(selection);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.o_2
    public final boolean l(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            return onChangeViewModelTitle(fieldId);
        }
        return onChangeViewModelImage(fieldId);
    }

    public final boolean onChangeViewModelImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }
}
