/*
 * Stand-in for a library callback under its shrunk name: hovering over a menu's items.
 */
package injection;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuOpener;

public interface OnMenuItemClickCallback {
    void onItemHoverEnter(MenuEntry menu, MenuOpener item);

    void onItemHoverExit(MenuEntry menu, MenuItem item);
}
