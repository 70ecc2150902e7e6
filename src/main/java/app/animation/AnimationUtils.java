/*
 * Shared interpolator instances and interpolation helpers for animations. lerp interpolates
 * through MathUtils, lerpClamped pins progress outside a sub-range to the endpoints, and lerpInt
 * interpolates integers with rounding.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.FastOutLinearInInterpolator;
import interpolator.FastOutSlowInInterpolator;
import interpolator.LinearOutSlowInInterpolator;
import util.MathUtils;

public abstract class AnimationUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final FastOutSlowInInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final LinearOutSlowInInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new LinearOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new FastOutLinearInInterpolator();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float start, float end, float progress) {
        return MathUtils.scaleOffset(end, start, progress, start);
    }

    // Maps progress within [range, proportion] onto [start, end], clamping outside that window.
    public static float lerpClamped(float start, float end, float range, float proportion, float progress) {
        if (progress <= range) {
            return start;
        }
        // Whenever proportion is not above range, progress at or below range returns start and
        // anything above returns end, so the division never sees zero. Example: range 0.2,
        // proportion 0.6, progress 0.4 gives lerp fraction (0.4-0.2)/(0.6-0.2) = 0.5.
        return progress >= proportion ? end : lerp(start, end, (progress - range) / (proportion - range));
    }

    public static int lerpInt(float progress, int start, int end) {
        // Only the offset is rounded before start is added: progress 0.5 from 10 to 15 gives
        // round(2.5) = 3, so 13. Progress outside [0, 1] is not clamped and extrapolates.
        return Math.round(progress * (end - start)) + start;
    }
}
