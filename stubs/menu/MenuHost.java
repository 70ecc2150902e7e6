/*
 * Stand-in for AppCompat's menu internals under their shrunk names (the served AppCompat keeps its own): a cascading popup with its hover handler and open panels.
 */
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class MenuHost {
    public final Handler helper = new Handler(Looper.getMainLooper());
    public final List<MenuPanel> panels = new ArrayList<>();
}
