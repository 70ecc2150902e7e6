/*
 * Layout-change listener whose type picks the action. Types 0 and 1 behave alike: when the view's
 * new bounds differ from the old ones, they post a task wrapping the CarouselLayoutManager, so
 * that work runs after the current layout pass instead of inside it. Any other type treats target
 * as a FullscreenDialogToolbar and collapses its title area.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ur0;
import com.google.android.material.carousel.CarouselLayoutManager;

import app.binding.GridItemBinding;

import jp.dalvolix.usagigoya.imagesearchviewer.view.FullscreenDialogToolbar;

import viewcompat.PaddingCompat;

import viewtree.PreDrawListener;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {

    public final int type;
    public final Object target;

    public CarouselLayoutListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7,
            int i8) {
        switch (type) {
            case 0: {
                CarouselLayoutManager manager = (CarouselLayoutManager) target;
                // Only react when the bounds actually changed.
                if (i != i5 || i2 != i6 || i3 != i7 || i4 != i8) {
                    view.post(new androidx.activity.e_2(13, manager));
                }
                return;
            }
            case 1: {
                CarouselLayoutManager manager = (CarouselLayoutManager) target;
                if (i != i5 || i2 != i6 || i3 != i7 || i4 != i8) {
                    view.post(new androidx.activity.e_2(13, manager));
                }
                return;
            }
            default: {
                FullscreenDialogToolbar toolbar = (FullscreenDialogToolbar) target;
                int lastTitleWidth = toolbar.lastTitleWidth;
                GridItemBinding binding = toolbar.binding;
                // Collapse the title to a single line when its width changed.
                if (lastTitleWidth != binding.titleView.getWidth()) {
                    TextView titleView = binding.titleView;
                    titleView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(3, toolbar));
                    titleView.setLines(1);
                    RelativeLayout layout = binding.titleContainer;
                    // 16 is Gravity.CENTER_VERTICAL; the next line zeroes the top padding while
                    // keeping start, end and bottom padding.
                    layout.setGravity(16);
                    layout.setPadding(PaddingCompat.getPaddingStart(layout), 0, PaddingCompat.getPaddingEnd(layout),
                            layout.getPaddingBottom());
                    ur0.T(layout, 0);
                    ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                    layoutParams.height = toolbar.collapsedHeight;
                    layout.setLayoutParams(layoutParams);
                    toolbar.lastTitleWidth = titleView.getWidth();
                }
                return;
            }
        }
    }
}
