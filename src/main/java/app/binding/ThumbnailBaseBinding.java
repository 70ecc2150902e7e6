/*
 * Abstract binding for a layout with a single ImageView named thumbnail; it passes 0 to o_2 and
 * keeps no model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ThumbnailBaseBinding extends androidx.databinding.o_2 {

    public final ImageView thumbnail;

    public ThumbnailBaseBinding(View root, ImageView thumbnail) {
        super(0, root, null);
        this.thumbnail = thumbnail;
    }
}
