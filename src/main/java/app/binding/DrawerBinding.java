/*
 * Abstract binding base for a drawer screen. It keeps the bound HomeViewModel and final references
 * to the drawer layout and its two frames, and subclasses such as NavDrawerBinding rebind them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.o_2;

import app.flow2.HomeViewModel;

import jp.dalvolix.usagigoya.imagesearchviewer.view.WorkaroundDrawerLayout;

public abstract class DrawerBinding extends o_2 {
    public HomeViewModel viewModel;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final WorkaroundDrawerLayout drawerLayout;
    /** The left frame, which holds the banner ad. */
    public final FrameLayout adContainer;

    public DrawerBinding(View view, FrameLayout leftFrame, FrameLayout rightFrame, WorkaroundDrawerLayout drawerLayout) {
        super(3, view, null);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.drawerLayout = drawerLayout;
        // adContainer is the same object as leftFrame, so a change to one frame's contents or
        // visibility shows in the other.
        this.adContainer = leftFrame;
    }

}
