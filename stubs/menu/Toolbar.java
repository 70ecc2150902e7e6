/*
 * Stand-in for AppCompat's toolbar under its shrunk name (the served AppCompat keeps its own): its menu host (S, with its listeners in o) and its item click listener (U).
 */
package menu;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;

public final class Toolbar {
    public static final class MenuHostHelper {
        public final CopyOnWriteArrayList<Object> o = new CopyOnWriteArrayList<>();
    }

    public final MenuHostHelper S = new MenuHostHelper();
    public OnMenuItemClickListener U;
}
