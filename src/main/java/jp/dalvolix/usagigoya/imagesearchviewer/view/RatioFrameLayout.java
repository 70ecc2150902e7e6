/*
 * Sizes a frame layout so one dimension is a fixed multiple of the other, computed from the
 * incoming measure spec before the normal frame layout measure runs. At most one ratio is active
 * at a time, because each setter clears the other one.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public class RatioFrameLayout extends FrameLayout {

    private float heightRatio;

    private float widthRatio;

    public RatioFrameLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null)
            return;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        // Only the first styleable index is read, and it goes into the height ratio; when the
        // attribute is absent it stays 0, which turns ratio sizing off.
        heightRatio = a.getFloat(0, 0);
        a.recycle();
    }

    public void setHeightRatio(float value) {
        heightRatio = value;
        widthRatio = 0;
        requestLayout();
    }

    public void setWidthRatio(float value) {
        widthRatio = value;
        heightRatio = 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a width spec of 400 px with a height ratio of 0.75 gives an exact height of 300
        // px, and the int cast drops any fraction.
        if (heightRatio > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) (MeasureSpec.getSize(widthMeasureSpec) * heightRatio), MeasureSpec.EXACTLY);
        } else if (widthRatio > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) (MeasureSpec.getSize(heightMeasureSpec) * widthRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
