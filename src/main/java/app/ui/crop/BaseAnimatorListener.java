/*
 * Animator listener base that ignores cancel and repeat events and lets subclasses override start.
 * Each subclass must supply onAnimationEnd, since this abstract class does not implement it.
 */
package app.ui.crop;

import android.animation.Animator;

import com.google.android.gms.internal.ads.kb1;

public abstract class BaseAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationCancel(Animator animation) {
        kb1.h("animation", animation);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        kb1.h("animation", animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        kb1.h("animation", animation);
    }
}
