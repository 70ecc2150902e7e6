/*
 * Image view that tints its drawable with a color state list, taken from a layout attribute or
 * from setColorFilter. It reapplies the color matching the current drawable state whenever that
 * state changes.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import jp.dalvolix.usagigoya.imagesearchviewer.ResourceIds.StyleableAttributes;

public class TintableImageView extends AppCompatImageView {

    private ColorStateList tint;

    public TintableImageView(Context context) {
        super(context);
        readAttributes(null);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs == null)
            return;

        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttributes.TintableImageView);
        tint = a.getColorStateList(0);
        a.recycle();
        if (tint != null)
            setColorFilter(tint);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (tint != null && tint.isStateful()) {
            // Stateful tints pick the color for the current state, falling back to 0 when no state
            // matches. The color is applied in SRC_IN mode, so only the drawable's opaque pixels
            // take it.
            setColorFilter(tint.getColorForState(getDrawableState(), 0), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Stores the list so later state changes can reapply it.
     */
    public void setColorFilter(ColorStateList tint) {
        this.tint = tint;
        super.setColorFilter(tint.getColorForState(getDrawableState(), 0));
    }
}
