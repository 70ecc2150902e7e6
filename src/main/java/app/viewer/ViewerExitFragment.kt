/*
 * Closes the image viewer with a thumbnail animation and then removes itself. It must sit under a
 * ViewerHost parent. On first creation it waits until the thumbnail has its size, then runs the
 * transition for the position passed in "arg_position". A recreated instance, or any onStop, goes
 * straight to runEnterAnimation. That sets animationPending, so each later onStart runs it again.
 * The companion's interpolateThumbnail moves and resizes an ImageView linearly between two
 * rectangles.
 */
package app.viewer

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.ThumbnailBaseBinding as ImageBindingBase
import app.ui.BackPressHandler
import app.ui2.MultiAdapter as Trace
import jp.dalvolix.usagigoya.imagesearchviewer.R
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewerExitFragment : Fragment(), BackPressHandler {
    lateinit var binding: ImageBindingBase
    /**
     * Only runEnterAnimation writes this, so once it is true it stays true for the instance.
     */
    private var animationPending: Boolean = false

    companion object {
        /**
         * A single DecelerateInterpolator shared by every instance. INTERPOLATOR exposes the same
         * object as a static field for Java.
         */
        val interpolator = DecelerateInterpolator()

        @JvmField
        val INTERPOLATOR = interpolator

        /**
         * Each value moves linearly by fraction. For left 0 to 100 at 0.25, translationX is 25.
         * For width 40 to 200 at 0.5, width is 120.
         */
        fun interpolateThumbnail(view: ImageView, startBounds: Rect, finalBounds: Rect, fraction: Float) {
            // Start bounds to final bounds interpolation
            view.translationX = startBounds.left + (finalBounds.left - startBounds.left) * fraction
            view.translationY = startBounds.top + (finalBounds.top - startBounds.top) * fraction
            with(view.layoutParams) {
                width = (startBounds.width() + (finalBounds.width() - startBounds.width()) * fraction).roundToInt()
                height = (startBounds.height() + (finalBounds.height() - startBounds.height()) * fraction).roundToInt()
                // Assigning the params back through the setter is what makes the view take the new
                // width and height.
                view.layoutParams = this
            }
        }

        /** interpolateThumbnail under the name the exit animation calls. */
        fun updateBounds(view: ImageView, startBounds: Rect, finalBounds: Rect, fraction: Float) =
            interpolateThumbnail(view, startBounds, finalBounds, fraction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Trace.dispatchArgs()
        // The parent fragment must be the viewer, otherwise creation fails here.
        check(parentFragment is ViewerHost)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_viewer_exit, container, false)

        if (savedInstanceState == null) {
            val position = requireArguments().getInt("arg_position")
            val thumbnail = binding.thumbnail
            // Runs once, just before the first draw, when the thumbnail already has its measured
            // width and height.
            OneShotPreDrawListener.add(thumbnail) {
                lifecycleScope.launch { runThumbnailTransition(thumbnail.width, thumbnail.height, position) }
            }
        } else {
            // A restored fragment skips the thumbnail transition and goes directly to removal.
            runEnterAnimation()
        }

        return binding.root
    }

    override fun onStart() {
        Trace.dispatchArgs()
        super.onStart()
        if (animationPending) {
            runEnterAnimation()
        }
    }

    override fun onStop() {
        Trace.dispatchArgs()
        super.onStop()
        // Runs on every stop, whether or not an animation was already started.
        runEnterAnimation()
    }

    override fun onBackPressed(): Boolean {
        // Always consumes the back press, so nothing else handles it while this fragment is shown.
        return true
    }

    fun runEnterAnimation() {
        animationPending = true
        // Launched on the main dispatcher inside the lifecycle scope, so it is cancelled if the
        // fragment's lifecycle is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            RemoveFragmentLambda(this@ViewerExitFragment, null).invoke(this, null)
        }
    }
}
