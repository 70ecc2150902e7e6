package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.flow2.MainScreenViewModel;

import jp.dalvolix.usagigoya.imagesearchviewer.view.WorkaroundDrawerLayout;

/**
 * Base for drawer layouts: holds the content frame, drawer frame and drawer layout, plus the
 * MainScreenViewModel variable that subclasses bind.
 */
public abstract class DrawerBinding2 extends androidx.databinding.o_2 {

    public final FrameLayout contentFrame;
    public final FrameLayout drawerFrame;
    public final WorkaroundDrawerLayout drawerLayout;
    /** The content frame under the names the drawer activity reads: it holds the banner ad. */
    public final FrameLayout leftFrame;
    public final FrameLayout adContainer;

    public MainScreenViewModel viewModel;

    public DrawerBinding2(
            final View view,
            final FrameLayout frameLayout,
            final FrameLayout frameLayout2,
            final WorkaroundDrawerLayout workaroundDrawerLayout) {
        super(1, view, null);
        contentFrame = frameLayout;
        drawerFrame = frameLayout2;
        drawerLayout = workaroundDrawerLayout;
        leftFrame = adContainer = frameLayout;
    }
}
