/*
 * Stand-in for AppCompat's menu internals under their shrunk names (the served AppCompat keeps its own): a menu item that opens a submenu.
 */
package menu;

public class MenuOpener {
}
