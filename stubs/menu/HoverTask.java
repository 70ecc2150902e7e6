/*
 * Stand-in for AppCompat's menu internals under their shrunk names (the served AppCompat keeps its own): the delayed hover that opens the next panel's submenu.
 */
package menu;

public final class HoverTask implements Runnable {
    public final Object owner;
    public final MenuPanel panel;
    public final MenuOpener item;
    public final MenuEntry menu;
    public final int kind;

    public HoverTask(Object owner, MenuPanel panel, MenuOpener item, MenuEntry menu, int kind) {
        this.owner = owner;
        this.panel = panel;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    /**
     * Empty; AppCompat's closes the next panel, then opens the submenu.
     */
    @Override
    public void run() {
    }
}
