/*
 * Holds an item layout's five views, two TextViews, a FrameLayout, an ImageView and a
 * RelativeLayout, with no view model; the constructor stores them twice, under item names and
 * under toolbar names.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.o_2;

public abstract class GridItemBinding extends o_2 {
    public final TextView titleText;

    public final FrameLayout container;

    public final ImageView iconView;

    public final TextView subtitleText;

    public final RelativeLayout itemLayout;

    /** The views under the names of the full-screen dialog toolbar that this layout is. */
    public final TextView actionText;
    public final FrameLayout actionContainer;
    public final ImageView closeButton;
    public final TextView title;
    public final RelativeLayout titleContainer;

    public GridItemBinding(View _root, TextView titleText, FrameLayout container, ImageView iconView, TextView subtitleText, RelativeLayout itemLayout) {
        super(0, _root, null);
        this.titleText = titleText;
        this.container = container;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.itemLayout = itemLayout;
        // Each alias gets the same object as a field above: actionText is titleText,
        // actionContainer is container, closeButton is iconView, title is subtitleText and
        // titleContainer is itemLayout.
        this.actionText = titleText;
        this.actionContainer = container;
        this.closeButton = iconView;
        this.title = subtitleText;
        this.titleContainer = itemLayout;
    }
}
