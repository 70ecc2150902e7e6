/*
 * Stand-in for AppCompat's menu internals under their shrunk names (the served AppCompat keeps its own): a cascading popup's open panel and the menu it shows.
 */
package menu;

public final class MenuPanel {
    public final MenuEntry token;

    public MenuPanel(MenuEntry token) {
        this.token = token;
    }
}
