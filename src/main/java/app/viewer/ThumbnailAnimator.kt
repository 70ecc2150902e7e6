/*
 * Animates a thumbnail from its on-screen position in the parent viewer to its fitted place in
 * this fragment's image view. The bitmap is loaded off the main thread. If loading fails or the
 * parent gives no bounds, both fragments are told they are done. Otherwise the view is placed at
 * the start bounds, and a 200 ms animator moves it to the end bounds.
 */
package app.viewer

import android.animation.ValueAnimator
import android.graphics.Rect
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.sr0
import app.imagesearch.ImageFit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

internal suspend fun ViewerEnterFragment.ThumbnailAnimator(width: Int, height: Int) {
    val imageKey = sr0.D(requireArguments(), "arg_thumbnail_image_key")
    val futureTarget = Glide.with(this).asBitmap().load(imageKey).submit(width, height)
    // Blocks on the IO dispatcher, and any exception from the load becomes null.
    val bitmap = withContext(Dispatchers.IO) {
        try {
            futureTarget.get()
        } catch (e: Exception) {
            null
        }
    }
    if (bitmap == null) {
        (parentFragment as? ImageHostFragment)?.onDone()
        onDone()
        return
    }
    val position = requireArguments().getInt("arg_position")
    val imageFit = requireArguments().getSerializable("arg_thumbnail_type") as ImageFit
    val bounds = (parentFragment as? ImageHostFragment)?.getViewerItemBounds(position)
    if (bounds == null) {
        (parentFragment as? ImageHostFragment)?.onDone()
        onDone()
        return
    }
    // Start bounds: the thumbnail's on-screen bounds, relative to this fragment's root view
    val location = IntArray(2)
    binding.root.getLocationOnScreen(location)
    // Converts screen coordinates to coordinates relative to this root view, e.g. a bounds left of
    // 300 with the root at x 100 gives 200.
    val left = bounds.left - location[0]
    val top = bounds.top - location[1]
    val startBounds = Rect(left, top, bounds.width() + left, bounds.height() + top)
    // End bounds: the bitmap fitted and centered inside the image view
    val aspectRatio = bitmap.height.toFloat() / bitmap.width
    // Fits by width when the bitmap is relatively wider than the view. For example, a 1000x500
    // bitmap (ratio 0.5) in a 1080x1920 view gives height 540, offset 690 and Rect(0, 690, 1080,
    // 1230).
    val endBounds = if (aspectRatio < binding.thumbnail.height.toFloat() / binding.thumbnail.width) {
        val fittedHeight = (binding.thumbnail.width * aspectRatio).roundToInt()
        val offset = ((binding.thumbnail.height - fittedHeight).toFloat() / 2).roundToInt()
        Rect(0, offset, binding.thumbnail.width, fittedHeight + offset)
    } else {
        val fittedWidth = (binding.thumbnail.height / aspectRatio).roundToInt()
        val offset = ((binding.thumbnail.width - fittedWidth).toFloat() / 2).roundToInt()
        Rect(offset, 0, fittedWidth + offset, binding.thumbnail.height)
    }
    // Places the view at the start bounds (fraction 0) before the bitmap is set, so the first
    // frame does not show it at full size.
    ViewerEnterFragment.animateImageBounds(binding.thumbnail, startBounds, endBounds, 0f)
    binding.thumbnail.scaleType = when (imageFit) {
        ImageFit.KEEP, ImageFit.CROP -> ImageView.ScaleType.CENTER_CROP
        ImageFit.FIT -> ImageView.ScaleType.FIT_CENTER
    }
    binding.thumbnail.setImageBitmap(bitmap)
    ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 200L
        interpolator = ViewerEnterFragment.INTERPOLATOR
        addUpdateListener {
            ViewerEnterFragment.animateImageBounds(binding.thumbnail, startBounds, endBounds, it.animatedValue as Float)
        }
        addListener(ViewerAnimationListener(0, this@ThumbnailAnimator))
        start()
    }
    (parentFragment as? ImageHostFragment)?.onEnterAnimationStart(position)
}
