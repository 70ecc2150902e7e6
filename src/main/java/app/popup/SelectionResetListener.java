/*
 * Keeps the anchor given at construction and unselects it on dismiss, whichever menu is dismissed;
 * the popup itself is not touched.
 */
package app.popup;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/** Clears the popup's anchor selection once the popup is dismissed. */
public final class SelectionResetListener implements PopupMenu.OnDismissListener {
    public final View anchor;

    public SelectionResetListener(View anchor) {
        this.anchor = anchor;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        anchor.setSelected(false);
    }
}
