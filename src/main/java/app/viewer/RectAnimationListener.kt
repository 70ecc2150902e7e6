/*
 * Drives a thumbnail bounds animation one frame at a time. Each update reads the animator's Float
 * progress and passes the thumbnail view with the start and target rectangles to a static helper
 * on either the enter or the exit fragment, chosen by mode. The animator must produce Float
 * values, or the cast fails.
 */
package app.viewer

import android.animation.ValueAnimator
import android.graphics.Rect
import androidx.fragment.app.Fragment

class RectAnimationListener(val fragment: Fragment, val originalRect: Rect, val targetRect: Rect, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    companion object {
        private const val MODE_ENTER = 0
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Only mode 0 selects the enter path; every other value, such as 1, takes the exit path,
        // and the fragment must then be a ViewerExitFragment or the cast throws.
        when (mode) {
            MODE_ENTER -> {
                with(fragment as ViewerEnterFragment) {
                    val progress = animator.animatedValue as Float
                    binding.thumbnail.apply {
                        ViewerEnterFragment.animateImageBounds(this, originalRect, targetRect, progress)
                    }
                }
            }
            else -> {
                with(fragment as ViewerExitFragment) {
                    val progress = animator.animatedValue as Float
                    binding.thumbnail.apply {
                        ViewerExitFragment.interpolateThumbnail(this, originalRect, targetRect, progress)
                    }
                }
            }
        }
    }
}
