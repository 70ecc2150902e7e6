/*
 * Marks a CropImageView as animating while an animator runs. On end it applies the target Rotation
 * before clearing the flag.
 */
package app.ui.crop;

import android.animation.Animator;

import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.CropImageView;

public final class CropAnimatorListener extends BaseAnimatorListener {

    public final CropImageView cropImageView;
    public final Rotation endRotation;

    public CropAnimatorListener(CropImageView cropImageView, Rotation endRotation) {
        this.cropImageView = cropImageView;
        this.endRotation = endRotation;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        kb1.h("animation", animation);
        // A cancelled Android animator also reports onAnimationEnd, so the end rotation is applied
        // even when the animation is cut short.
        CropImageView.applyRotation(this.cropImageView, this.endRotation);
        this.cropImageView.isAnimating = false;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        kb1.h("animation", animation);
        this.cropImageView.isAnimating = true;
    }
}
