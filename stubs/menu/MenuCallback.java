/*
 * Stand-in for AppCompat's menu internals under their shrunk names (the served AppCompat keeps its own): the callback of a menu.
 */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuEntry menu, MenuItem item);

    void dismiss(MenuEntry menu);
}
