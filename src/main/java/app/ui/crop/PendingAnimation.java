/*
 * Records the PendingAnimationAnimator that created it, and nothing else.
 */
package app.ui.crop;

public final class PendingAnimation {

    public final PendingAnimationAnimator adapter;

    public PendingAnimation(PendingAnimationAnimator adapter) {
        this.adapter = adapter;
    }
}
