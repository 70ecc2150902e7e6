package app.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Holds a close listener and a refresh listener together so both travel as one callback.
 */
public final class ListenerPair implements DrawerLayout.DrawerListener {
    public final OnCloseListener firstListener;
    public final OnRefreshListener secondListener;

    public ListenerPair(OnCloseListener onCloseListener, OnRefreshListener onRefreshListener) {
        this.firstListener = onCloseListener;
        this.secondListener = onRefreshListener;
    }

    /** Opening the drawer starts a new choice: the close listener drops a pending one. */
    @Override
    public void onDrawerOpened(View drawerView) {
        firstListener.onClose();
    }

    /** Once the drawer is closed, the refresh listener acts on the item chosen in it. */
    @Override
    public void onDrawerClosed(View drawerView) {
        secondListener.onRefresh();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
