/*
 * Text view that applies a text shadow whose radius and offsets come from layout attributes read
 * as dimensions, so values given in dp are converted to pixels.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import jp.dalvolix.usagigoya.imagesearchviewer.ResourceIds.StyleableAttributes;

public class ShadowDpTextView extends AppCompatTextView {

    public ShadowDpTextView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public ShadowDpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ShadowDpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null)
            return;

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.ShadowDpTextView);
        float radius = a.getDimension(0, 0);
        float shadowDX = a.getDimension(1, 0);
        float shadowDY = a.getDimension(2, 0);
        int color = a.getColor(3, 0);
        // A color of 0, which is also the default when the attribute is absent, leaves the shadow
        // unset. A shadow therefore needs an explicit nonzero color even when radius and offsets
        // are given.
        if (color != 0) {
            setShadowLayer(radius, shadowDX, shadowDY, color);
        }
        a.recycle();
    }
}
