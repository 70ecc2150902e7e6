/*
 * Stand-in for AppCompat's overflow menu presenter under its shrunk name (the served AppCompat keeps its own): its menu and callback.
 */
package injection;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class OverflowPresenter {
    public MenuBuilder menu;
    public MenuPresenter.Callback callback;
}
