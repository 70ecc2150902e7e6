/*
 * Holds the home screen's views, a background View, a BottomBar, a WorkaroundViewPager, a Toolbar
 * and several LinearLayout and FrameLayout containers, plus a MainViewModel2 slot; the constructor
 * passes 6 and the root to super and stores each reference, three of them a second time under
 * alias names.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.o_2;

import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.BottomBar;
import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.WorkaroundViewPager;

import app.flow2.MainViewModel2;

public abstract class HomeScreenBinding extends o_2 {
    public final View contentView;

    public final BottomBar bottomBar;

    public final LinearLayout bottomLayout;

    public final WorkaroundViewPager viewPager;

    public final Toolbar toolbar;

    public final LinearLayout footerLayout;

    public final FrameLayout leftContainer;

    public final FrameLayout rightContainer;

    public MainViewModel2 viewModel;

    /** The background, the toolbar's and the bottom bar's containers, as the viewer reads them. */
    public final View background;

    public final LinearLayout toolbarContainer;

    public final LinearLayout bottomBarContainer;

    public HomeScreenBinding(View _root, View contentView, BottomBar bottomBar, LinearLayout bottomLayout, WorkaroundViewPager viewPager, Toolbar toolbar, LinearLayout footerLayout, FrameLayout leftContainer, FrameLayout rightContainer) {
        super(6, _root, null);
        this.contentView = contentView;
        this.bottomBar = bottomBar;
        this.bottomLayout = bottomLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        // The alias fields take the same objects as contentView, footerLayout and bottomLayout;
        // toolbarContainer is footerLayout, not toolbar, so code using either name acts on one
        // LinearLayout.
        this.background = contentView;
        this.toolbarContainer = footerLayout;
        this.bottomBarContainer = bottomLayout;
    }
}
