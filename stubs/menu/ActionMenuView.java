/*
 * Stand-in for AppCompat's action menu view under its shrunk name (the served AppCompat keeps its own): its menu callback (H), item click callback (M) and menu item listener.
 */
package menu;

import injection.OnMenuItemClickCallback;

public final class ActionMenuView {
    public MenuCallback H;
    public OnMenuItemClickCallback M;
    public Object menuListener;
}
