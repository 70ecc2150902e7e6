/*
 * Moves a CoordinatorLayout child upward so that Snackbar layouts overlapping it don't cover it.
 * The override d declares a dependency on every SnackbarLayout. When g is called, it scans the
 * child's dependencies and computes one target translation. It applies that target at once or
 * animates to it with a single reused ValueAnimator. targetTranslation remembers the last target
 * so that repeated calls with the same result do nothing.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import y.h.l.o;

public class SnackbarTopBehavior extends CoordinatorLayout.c<View> {
    public static final Interpolator interpolator = new y.o.a.a.b();
    public float targetTranslation;
    public ValueAnimator animator;

    public SnackbarTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean d(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean g(CoordinatorLayout parent, final View child, View dependency) {
        float translationY = 0;
        for (View sibling : parent.e(child)) {
            if ((sibling instanceof Snackbar.SnackbarLayout) && isOverlapped(parent, child, sibling)) {
                // The smallest (most upward) candidate wins; for example, if o.y gives 0 for a 120
                // px snackbar, the candidate is -120. With no overlap the result stays 0, which
                // puts the child back.
                translationY = Math.min(translationY, o.y(sibling) - sibling.getHeight());
            }
        }

        // Don't refresh unnecessarily
        if (targetTranslation == translationY) {
            return false;
        }

        float currentTranslation = o.y(child);
        // Cancelling first stops a stale animation from overwriting the new translation.
        if (animator != null && animator.isRunning())
            animator.cancel();

        // If the view isn't shown or the distance is short,
        // just update the translation instantly...
        if (!child.isShown() || Math.abs(currentTranslation - translationY) <= (child.getHeight() * 0.667f)) {
            child.setTranslationY(translationY);
        } else {
            // Otherwise, create/update an animation to move to the new translation
            if (animator == null) {
                // Created on first use and then reused; its listener is bound to the child passed
                // at that time.
                animator = new ValueAnimator();
                animator.setInterpolator(interpolator);
                animator.addUpdateListener(new TranslationUpdateListener(child));
            }
            animator.setFloatValues(currentTranslation, translationY);
            animator.start();
        }

        // Stored even on the instant path, so the next call can compare against it.
        targetTranslation = translationY;
        return false;
    }

    private boolean isOverlapped(CoordinatorLayout parent, View church, View floater) {
        if (church.getVisibility() == View.VISIBLE && floater.getVisibility() == View.VISIBLE) {
            Rect myRect = CoordinatorLayout.a();
            // The second argument is true when the view is not a direct child of the parent.
            parent.d(church, church.getParent() != parent, myRect);
            Rect siblingRect = CoordinatorLayout.a();
            parent.d(floater, floater.getParent() != parent, siblingRect);
            try {
                // Edges are inclusive, so rectangles that only touch still count as overlapping.
                return myRect.left <= siblingRect.right && myRect.top <= siblingRect.bottom && myRect.right >= siblingRect.left && myRect.bottom >= siblingRect.top;
            } finally {
                // Return the temporary rects to the shared pool
                myRect.setEmpty();
                CoordinatorLayout.B.a(myRect);
                siblingRect.setEmpty();
                CoordinatorLayout.B.a(siblingRect);
            }
        }

        // A view that is not VISIBLE never counts as overlapping.
        return false;
    }

    public static class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final View view;

        public TranslationUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Each animated float is handed to o.e0 for the bound view.
            o.e0(view, (float) animation.getAnimatedValue());
        }
    }
}
