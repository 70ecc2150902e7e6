/*
 * Stand-in for a state list animator's tuple under its shrunk name: the state set and the animator
 * that runs for it.
 */
package anim;

import android.animation.ValueAnimator;

public final class CompanionHelper {
    public final int[] specs;
    public final ValueAnimator animator;

    public CompanionHelper(int[] specs, ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
