/*
 * Coordinator behavior that shifts its child by the smallest offset computed from the snackbar
 * views it depends on. Large jumps are animated and small ones are applied at once. The last
 * offset applied is kept, so layout passes with no change do nothing.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.List;

public class SnackbarTopBehavior extends CoordinatorLayout.Behavior<View> {

    private ValueAnimator animator;

    private static final Interpolator interpolator = new android.support.v4.h.b.b_2();

    private float lastTranslation;

    public SnackbarTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean a_(View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public final boolean b(CoordinatorLayout parent, View child, View dependency) {
        List<View> dependencies = parent.a(child);
        int dependencyCount = dependencies.size();

        float translation = 0;
        // The offset starts at 0 and only takes smaller values, so it never goes positive. For
        // example, a candidate of 100 minus a 48 px height gives 52, and the minimum keeps 0.
        for (int i = 0; i < dependencyCount; i++) {
            View d = dependencies.get(i);
            translation = (d instanceof Snackbar.SnackbarLayout && parent.a(child, d))
                    ? Math.min(translation, ViewCompat.p(d) - d.getHeight())
                    : translation;
        }

        if (lastTranslation != translation) {
            final float current = ViewCompat.p(child);

            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }

            // Only a visible child moving more than two thirds of its height is animated. For a 60
            // px child the threshold is about 40 px, so a jump from 0 to -48 animates, while a
            // jump to -30 is set directly.
            if (child.isShown() && Math.abs(current - translation) > child.getHeight() * 0.667f) {
                // The animator is built once, and its update listener stays bound to the first
                // child seen here.
                if (animator == null) {
                    animator = new ValueAnimator();
                    animator.setInterpolator(interpolator);
                    animator.addUpdateListener(new ViewOffsetUpdateListener(child));
                }

                animator.setFloatValues(current, translation);
                animator.start();
            } else {
                ViewCompat.b(child, translation);
            }

            lastTranslation = translation;
        }
        return false;
    }

    private static final class ViewOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private final View view;

        private ViewOffsetUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animator) {
            float value = (float) animator.getAnimatedValue();
            ViewCompat.b(view, value);
        }
    }
}
