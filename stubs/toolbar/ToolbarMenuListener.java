/*
 * Stand-in for the toolbar's menu item listener under its shrunk name.
 */
package toolbar;

import android.view.MenuItem;

public interface ToolbarMenuListener {
    boolean onMenuItemSelected(MenuItem item);
}
