/*
 * Binds a MainViewModel2 to the main screen's toolbar, bottom bar, view pager and progress bar.
 * Change callbacks arriving through l() set one bit of mDirtyFlags per observed model property.
 * f() takes and clears those bits under the lock, rereads only the properties whose bits are set,
 * and pushes them into the views. Listener objects that forward to the model are created once,
 * cached in fields, and repointed at the current model on passes where bit 0x40 or 0x80 is set.
 * i() reports whether any bit is still waiting for a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.ur0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.util.ArrayList;

import app.flow2.MainViewModel2;
import app.image.MultiHandler;
import androidx.appcompat.view.menu.MenuBuilder;
import app.state.IntState;
import app.state.ItemState;
import app.state.ObservableString;
import app.ui.ListenerWrapper;
import app.ui.PrivilegedMethodAccess;
import app.ui.dispatch.ActionDispatcher;
import app.ui2.MultiAdapter;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.BottomBar;
import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.WorkaroundViewPager;

public final class MainBinding extends HomeScreenBinding {

    /**
     * Maps layout view ids to the slots of the bindings array that the private constructor reads;
     * for example background goes to slot 5, which is cast to View and handed to the superclass.
     */
    public static final SparseIntArray sViewIndexMap;
    /**
     * Bits: 0x1 background, 0x2 title, 0x4 content, 0x8 bottomBar, 0x10 menu, 0x20 navigation.
     * 0x40 and 0x80 are part of every mask f() tests, and 0x80 on its own also drives the
     * menu-icon step. The field starts at -1, but the constructor overwrites it with 0x80 before
     * calling n().
     */
    public long mDirtyFlags = -1L;
    /**
     * These four cached objects are created on the first pass that has a non-null model and are
     * reused afterwards, with only their model reference reassigned.
     */
    public ActionDispatcher mBottomBarListener;
    public TaskHolder mMenuListener;
    public ViewerModelHolder mToolbarHolder;
    public ViewerModelHolder mViewerHolder;
    /**
     * Slot 2 of the bindings array; its visibility input is the model's background state.
     */
    public final ProgressBar progress;

    static {
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(R.id.background, 5);
        sViewIndexMap.put(R.id.toolbar_container, 6);
        sViewIndexMap.put(R.id.bottom_bar_container, 7);
        sViewIndexMap.put(R.id.viewer_enter, 8);
        sViewIndexMap.put(R.id.viewer_exit, 9);
    }

    public MainBinding(View root) {
        // Passes the root, a slot count of 10 and sViewIndexMap to o_2.k, then forwards the
        // returned array to the private constructor.
        this(root, androidx.databinding.o_2.k(root, 10, sViewIndexMap));
    }

    private MainBinding(View root, Object[] bindings) {
        // Slot order matters: slots 1 to 4 are the pager, progress bar, toolbar and bottom bar,
        // and slots 5 to 9 come from sViewIndexMap. If a view moves in the layout, these indexes
        // and casts must change with it.
        super(root, (View) bindings[5], (BottomBar) bindings[4], (LinearLayout) bindings[7], (WorkaroundViewPager) bindings[1], (Toolbar) bindings[3], (LinearLayout) bindings[6], (FrameLayout) bindings[8], (FrameLayout) bindings[9]);
        this.bottomBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.progress.setTag(null);
        this.viewPager.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code that holds only the view
        // can reach the binding through getTag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks only 0x80. Every mask in f() includes that bit, so the first pass reads every
            // property and also runs the one-time menu-icon step.
            mDirtyFlags = 0x80L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ItemState modelBackground = (ItemState) object;
            return onChangeModelBackground(fieldId);
        } else if (localFieldId == 1) {
            ObservableString modelTitle = (ObservableString) object;
            return onChangeModelTitle(fieldId);
        } else if (localFieldId == 2) {
            ItemState modelContent = (ItemState) object;
            return onChangeModelContent(fieldId);
        } else if (localFieldId == 3) {
            ObservableString modelBottomBar = (ObservableString) object;
            return onChangeModelBottomBar(fieldId);
        } else if (localFieldId == 4) {
            IntState modelMenu = (IntState) object;
            return onChangeModelMenu(fieldId);
        } else if (localFieldId == 5) {
            IntState modelNavigation = (IntState) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Each onChangeModel helper sets its own bit when fieldId is 0 and returns true. The OR under
     * the lock keeps bits from other changes that are still pending.
     */
    public final boolean onChangeModelBackground(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelContent(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelBottomBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelMenu(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainViewModel2 model = this.viewModel;
        ViewerModelHolder modelViewerModelHolder;
        ActionDispatcher modelEnterInlineDispatcherAndroidxDatabindingViewDataBinding;
        TaskHolder modelBottomBarSelectListenerJBooleanJKNavigationView;
        ViewerModelHolder modelViewerModelHolder2;
        boolean modelBackgroundVisible;
        String modelTitleGet;
        boolean modelContentVisible;
        String modelBottomBarGet;
        int modelMenuGetN;
        int modelNavigationGetN;

        // 0xff covers every bit. If none is set, every value keeps its default and no view step
        // below runs, because each of them tests a subset of these bits.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Listener wiring needs a non-null model. Otherwise all four references stay null, and
            // the 0xc0 view step still builds its wrappers around those nulls.
            if ((dirtyFlags & 0xc0L) != 0L && model != null) {
                // On the first use each cached object is created; later passes reuse the same
                // instance and only reassign its model reference.
                modelViewerModelHolder = mViewerHolder;
                if (modelViewerModelHolder == null) {
                    modelViewerModelHolder = new ViewerModelHolder();
                    mViewerHolder = modelViewerModelHolder;
                }
                modelViewerModelHolder.mViewModel = model;
                modelEnterInlineDispatcherAndroidxDatabindingViewDataBinding = mBottomBarListener;
                if (modelEnterInlineDispatcherAndroidxDatabindingViewDataBinding == null) {
                    modelEnterInlineDispatcherAndroidxDatabindingViewDataBinding = new ActionDispatcher(8);
                    mBottomBarListener = modelEnterInlineDispatcherAndroidxDatabindingViewDataBinding;
                }
                modelEnterInlineDispatcherAndroidxDatabindingViewDataBinding.target = model;
                modelBottomBarSelectListenerJBooleanJKNavigationView = mMenuListener;
                if (modelBottomBarSelectListenerJBooleanJKNavigationView == null) {
                    modelBottomBarSelectListenerJBooleanJKNavigationView = new TaskHolder(2);
                    mMenuListener = modelBottomBarSelectListenerJBooleanJKNavigationView;
                }
                modelBottomBarSelectListenerJBooleanJKNavigationView.target = model;
                modelViewerModelHolder2 = mToolbarHolder;
                if (modelViewerModelHolder2 == null) {
                    modelViewerModelHolder2 = new ViewerModelHolder();
                    mToolbarHolder = modelViewerModelHolder2;
                }
                modelViewerModelHolder2.mViewModel = model;
            } else {
                modelViewerModelHolder = null;
                modelEnterInlineDispatcherAndroidxDatabindingViewDataBinding = null;
                modelBottomBarSelectListenerJBooleanJKNavigationView = null;
                modelViewerModelHolder2 = null;
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                androidx.databinding.f_2 modelBackground = model != null ? model.background : null;
                // Calls o with slot 0 and the current background object, even when it is null,
                // each time this property is reread. l() maps slot 0 back to bit 0x1.
                o(0, modelBackground);
                // A null model or null background gives false, and that false is what the progress
                // bar step passes on.
                modelBackgroundVisible = modelBackground != null && modelBackground.n;
            } else {
                modelBackgroundVisible = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableString modelTitle = model != null ? model.title : null;
                o(1, modelTitle);
                modelTitleGet = modelTitle != null ? (String) modelTitle.value : null;
            } else {
                modelTitleGet = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                androidx.databinding.f_2 modelContent = model != null ? model.content : null;
                o(2, modelContent);
                modelContentVisible = modelContent != null && modelContent.n;
            } else {
                modelContentVisible = false;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableString modelBottomBar = model != null ? model.bottomBar : null;
                o(3, modelBottomBar);
                modelBottomBarGet = modelBottomBar != null ? (String) modelBottomBar.value : null;
            } else {
                modelBottomBarGet = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                androidx.databinding.h_2 modelMenu = model != null ? model.menu : null;
                o(4, modelMenu);
                // A missing menu state gives 0, which the menu step below treats as nothing to
                // inflate.
                modelMenuGetN = modelMenu != null ? modelMenu.n : 0;
            } else {
                modelMenuGetN = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                androidx.databinding.h_2 modelNavigation = model != null ? model.navigation : null;
                o(5, modelNavigation);
                modelNavigationGetN = modelNavigation != null ? modelNavigation.n : 0;
            } else {
                modelNavigationGetN = 0;
            }
        } else {
            modelNavigationGetN = 0;
            modelViewerModelHolder = null;
            modelEnterInlineDispatcherAndroidxDatabindingViewDataBinding = null;
            modelBottomBarGet = null;
            modelContentVisible = false;
            modelMenuGetN = 0;
            modelBottomBarSelectListenerJBooleanJKNavigationView = null;
            modelViewerModelHolder2 = null;
            modelBackgroundVisible = false;
            modelTitleGet = null;
        }
        // Each view write below is guarded by the same mask as the read that produced its value,
        // so a view is touched only when its input was recomputed in this pass.
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.bottomBar.setMenu(modelNavigationGetN);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // The bottom bar gets a MultiHandler with code 5 around mToolbarHolder, and the
            // toolbar menu gets one with code 6 around mMenuListener. The pager listener wraps
            // mViewerHolder. New wrappers are built on every pass that has 0x40 or 0x80 set.
            this.bottomBar.setOnBottomBarItemSelectListener(new MultiHandler(5, modelViewerModelHolder2));
            WorkaroundViewPager pager = this.viewPager;
            ListenerWrapper pageChangeListener = new ListenerWrapper(modelViewerModelHolder);
            pager.addOnPageChangeListener(pageChangeListener);
            this.toolbar.setOnMenuItemClickListener(new MultiHandler(6, modelBottomBarSelectListenerJBooleanJKNavigationView));
            ur0.S(this.toolbar, modelEnterInlineDispatcherAndroidxDatabindingViewDataBinding);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            ur0.V(this.progress, modelBackgroundVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            ur0.V(this.viewPager, modelContentVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // Clears the toolbar menu first, so a new menu resource replaces the old items instead
            // of adding to them. A value of 0 leaves the menu empty.
            this.toolbar.getMenu().clear();
            if (modelMenuGetN != 0) {
                this.toolbar.inflateMenu(modelMenuGetN);
            }
        }
        // Runs only when 0x80 is set, which the constructor does. It comes after the menu
        // inflation above in the same pass.
        if ((dirtyFlags & 0x80L) != 0L) {
            // Turn on menu item icons through the menu's non-public setter
            Menu menu = this.toolbar.getMenu();
            // If the toolbar menu is not a MenuBuilder, the icon step is skipped.
            MenuBuilder toolbarMenu = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
            if (toolbarMenu != null) {
                try {
                    Method declaredMethod = toolbarMenu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                    // The PrivilegedMethodAccess action runs through AccessController.doPrivileged
                    // before invoke. Invoke then calls the method on the toolbar's current menu
                    // with true.
                    AccessController.doPrivileged(new PrivilegedMethodAccess(declaredMethod));
                    declaredMethod.invoke(this.toolbar.getMenu(), Boolean.TRUE);
                } catch (NoSuchMethodException e) {
                    MultiAdapter.dispatchEmpty();
                } catch (IllegalAccessException e) {
                    MultiAdapter.dispatchEmpty();
                } catch (InvocationTargetException e) {
                    MultiAdapter.dispatchEmpty();
                }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // The subtitle comes from the model's bottomBar string; a null string removes the
            // subtitle.
            this.toolbar.setSubtitle(modelBottomBarGet);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.toolbar.setTitle(modelTitleGet);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
