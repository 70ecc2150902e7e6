/*
 * Stand-in for AppCompat's action menu view under its shrunk name (the served AppCompat keeps its own): its menu callback (H) and item click callback (M).
 */
package menu;

import injection.OnMenuItemClickCallback;

public final class ActionMenuView {
    public MenuCallback H;
    public OnMenuItemClickCallback M;
}
