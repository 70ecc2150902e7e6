/*
 * Keeps at most one active ratio: each setter clears the other ratio when given a value above
 * zero, and onMeasure turns the active ratio into an exact size for the dependent side.
 * heightRatio is checked first, so it decides the size when both are above zero.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height follows its width, or whose width follows its height, by a ratio.
 */
public class RatioImageView extends AppCompatImageView {

    /**
     * Height as a fraction of width; zero or below leaves height to normal measuring.
     */
    private float heightRatio;

    /**
     * Width as a fraction of height; zero or below leaves width to normal measuring.
     */
    private float widthRatio;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Setting one ratio above zero clears the other; zero leaves it. */
    public void setHeightRatio(float value) {
        heightRatio = value;
        if (value > 0) {
            widthRatio = 0;
        }
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout();
    }

    public void setWidthRatio(float value) {
        widthRatio = value;
        if (value > 0) {
            heightRatio = 0;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0) {
            // A width of 400 with heightRatio 0.75 gives an exact height of 300; the cast
            // truncates, so 401 * 0.75 = 300.75 becomes 300.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) (MeasureSpec.getSize(widthMeasureSpec) * heightRatio), MeasureSpec.EXACTLY);
        } else if (widthRatio > 0) {
            // The same rule the other way: a height of 300 with widthRatio 1.5 gives an exact
            // width of 450.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) (MeasureSpec.getSize(heightMeasureSpec) * widthRatio), MeasureSpec.EXACTLY);
        }
        // The changed spec is passed on, so the image view still measures the drawable inside the
        // fixed box.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
