/*
 * Click listener for a FullscreenDialogToolbar: index 0 calls the toolbar's onNavigationClick, and
 * any other index calls its onActionClick.
 */
package app.ui.crop;

import android.view.View;

import jp.dalvolix.usagigoya.imagesearchviewer.view.FullscreenDialogToolbar;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int index;
    public final FullscreenDialogToolbar toolbar;

    public ToolbarClickListener(FullscreenDialogToolbar toolbar, int index) {
        this.index = index;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one set after construction is used; a null
        // callback makes the click do nothing.
        int i = this.index;
        FullscreenDialogToolbar t = this.toolbar;
        switch (i) {
            case 0: {
                y8.a_2 callback = t.onNavigationClick;
                if (callback != null) {
                    callback.b();
                }
                break;
            }
            default: {
                y8.a_2 callback = t.onActionClick;
                if (callback != null) {
                    callback.b();
                }
                break;
            }
        }
    }
}
