/*
 * Abstract binding that exposes an image view and a title TextView for an item layout; it passes 0
 * rather than 1 to the o_2 constructor and keeps no model field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.TintableRatioImageView;

public abstract class ImageItemBaseBinding extends androidx.databinding.o_2 {

    public final TintableRatioImageView image;

    public final TextView title;

    public ImageItemBaseBinding(View root, TintableRatioImageView image, TextView title) {
        super(0, root, null);
        this.image = image;
        this.title = title;
    }
}
