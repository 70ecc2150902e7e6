/*
 * Stand-in for AppCompat's menu internals under their shrunk names (the served AppCompat keeps its own): a menu.
 */
package menu;

public class MenuEntry {
}
