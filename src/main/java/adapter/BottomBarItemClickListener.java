/*
 * Forwards a click on a bar item's view to the bar's item-select listener. The listener is read at
 * click time, so one set after this object was built still gets the click.
 */
package adapter;

import android.view.MenuItem;
import android.view.View;

import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.BottomBar;

/**
 * A click on a bottom bar item's view selects its menu item, for the bar's listener.
 */
public final class BottomBarItemClickListener implements View.OnClickListener {
    public final BottomBar bar;
    public final int kind;
    public final Object item;

    public BottomBarItemClickListener(BottomBar bar, int kind, Object item) {
        this.bar = bar;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (bar.itemSelectListener != null) {
            // item must be a MenuItem; any other object throws ClassCastException here.
            bar.itemSelectListener.onMenuItemClick((MenuItem) item);
        }
    }
}
