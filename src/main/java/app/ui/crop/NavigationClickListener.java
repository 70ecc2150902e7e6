/*
 * Click listener for a NavigationView that forwards the clicked view's id to that view's
 * onItemClick listener. index selects a switch branch, but every branch, including the default,
 * does the same thing. The id is therefore the only thing the listener learns about which item was
 * clicked.
 */
package app.ui.crop;

import android.view.View;

import jp.dalvolix.usagigoya.imagesearchviewer.view.NavigationView;

public final class NavigationClickListener implements View.OnClickListener {

    public final int index;
    public final NavigationView navigationView;

    public NavigationClickListener(NavigationView navigationView, int index) {
        this.index = index;
        this.navigationView = navigationView;
    }

    @Override
    public final void onClick(View view) {
        // onItemClick is read on each click rather than at construction, so a listener set or
        // replaced later is used; when it is null the click is ignored.
        int i = this.index;
        NavigationView n = this.navigationView;
        switch (i) {
            case 0: {
                y8.l_2 listener = n.onItemClick;
                if (listener != null) {
                    listener.j(view.getId());
                }
                break;
            }
            case 1: {
                y8.l_2 listener = n.onItemClick;
                if (listener != null) {
                    listener.j(view.getId());
                }
                break;
            }
            case 2: {
                y8.l_2 listener = n.onItemClick;
                if (listener != null) {
                    listener.j(view.getId());
                }
                break;
            }
            case 3: {
                y8.l_2 listener = n.onItemClick;
                if (listener != null) {
                    listener.j(view.getId());
                }
                break;
            }
            case 4: {
                y8.l_2 listener = n.onItemClick;
                if (listener != null) {
                    listener.j(view.getId());
                }
                break;
            }
            default: {
                y8.l_2 listener = n.onItemClick;
                if (listener != null) {
                    listener.j(view.getId());
                }
                break;
            }
        }
    }
}
