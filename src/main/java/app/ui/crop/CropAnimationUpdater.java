/*
 * Drives CropImageView.updateAnimation from a ValueAnimator by interpolating two values linearly.
 */
package app.ui.crop;

import android.animation.ValueAnimator;

import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.CropImageView;

public final class CropAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int startLeft;
    public final int deltaLeft;
    public final float startTop;
    public final float deltaTop;
    public final CropImageView cropImageView;

    public CropAnimationUpdater(int startLeft, int deltaLeft, float startTop, float deltaTop, CropImageView cropImageView) {
        this.startLeft = startLeft;
        this.deltaLeft = deltaLeft;
        this.startTop = startTop;
        this.deltaTop = deltaTop;
        this.cropImageView = cropImageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each frame passes start + fraction*delta for both values; e.g. startLeft 10 and
        // deltaLeft 80 at fraction 0.25 give 30. The ints are widened to float first, so the
        // product is not truncated.
        float start = this.startLeft;
        float delta = this.deltaLeft;
        this.cropImageView.updateAnimation(valueAnimator.getAnimatedFraction() * delta + start,
                valueAnimator.getAnimatedFraction() * this.deltaTop + this.startTop);
    }
}
