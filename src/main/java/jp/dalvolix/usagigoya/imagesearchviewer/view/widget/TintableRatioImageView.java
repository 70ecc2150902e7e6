/*
 * Adds a tint setter to the ratio view; ImageViewCompat applies the tint list to the image, so the
 * color follows the view's state, such as pressed or selected, on every supported API level.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.widget.ImageViewCompat;

/** A ratio image view whose image is tinted by a color state list, following its state. */
public class TintableRatioImageView extends RatioImageView {

    public TintableRatioImageView(Context context) {
        super(context);
    }

    public TintableRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTintList(ColorStateList tint) {
        ImageViewCompat.setImageTintList(this, tint);
    }
}
