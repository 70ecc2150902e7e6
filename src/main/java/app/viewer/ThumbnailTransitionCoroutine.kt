/*
 * Plays the thumbnail transition of a ViewerExitFragment. It loads the thumbnail bitmap on the IO
 * dispatcher, finds the area the bitmap covers inside the thumbnail view and where the parent's
 * viewer item sits, then runs a 200 ms animator over both rectangles. If the load fails or the
 * item bounds are missing, the parent skips the transition and runEnterAnimation runs instead.
 * Meanwhile the parent's pager is hidden and the image list receives an ExistState for index.
 */
package app.viewer

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import app.imagesearch.ImageFit
import app.imagesearch.main.ExistState
import app.log.AppLog
import com.google.android.gms.internal.ads.ec1
import com.google.android.gms.internal.ads.sr0
import com.google.android.gms.internal.ads.ur0
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ViewerExitFragment.runThumbnailTransition(
    width: Int, height: Int, index: Int
) {
    val thumbnailKey = sr0.D(ec1.c(this), "arg_thumbnail_image_key")
    val target = Glide.with(this).asBitmap().load(thumbnailKey).submit(width, height)

    // get() blocks until Glide finishes, so it runs on Dispatchers.IO. runCatching turns any
    // failure into null, which leads to the fallback below.
    val bitmap: Bitmap? = withContext(Dispatchers.IO) { runCatching { target.get() }.getOrNull() }
    if (bitmap == null) {
        (parentFragment as? ViewerHost)?.let { (it as ImageViewerFragment).skipThumbnailTransition() }
        runEnterAnimation()
        return
    }

    val thumbnailType = sr0.C(ec1.c(this), "arg_thumbnail_type") as ImageFit

    val host = parentFragment as? ViewerHost
    // A missing parent, or null bounds for index, takes the same fallback as a failed load.
    val itemBounds = if (host != null) (host as ImageViewerFragment).getViewerItemBounds(index) else null
    if (itemBounds == null) {
        (parentFragment as? ViewerHost)?.let { (it as ImageViewerFragment).skipThumbnailTransition() }
        runEnterAnimation()
        return
    }

    // Area that the bitmap covers inside the thumbnail view when fitted to it
    val ratio = bitmap.height.toFloat() / bitmap.width
    // Example: a 400x200 bitmap has ratio 0.5. In a 300x300 view, 0.5 < 1, so the bitmap spans the
    // full width with a scaled height of 300 × 0.5 = 150 and a top of (300 − 150) / 2 = 75, each
    // passed through ur0.P. Taller bitmaps take the else branch and are centred horizontally.
    val imageBounds = if (ratio < binding.thumbnail.height.toFloat() / binding.thumbnail.width) {
        val scaledHeight = ur0.P(binding.thumbnail.width * ratio)
        val top = ur0.P((binding.thumbnail.height - scaledHeight).toFloat() / 2)
        Rect(0, top, binding.thumbnail.width, scaledHeight + top)
    } else {
        val scaledWidth = ur0.P(binding.thumbnail.height / ratio)
        val left = ur0.P((binding.thumbnail.width - scaledWidth).toFloat() / 2)
        Rect(left, 0, scaledWidth + left, binding.thumbnail.height)
    }

    // Bounds of the viewer item relative to this fragment's root view
    val location = IntArray(2)
    binding.root.getLocationOnScreen(location)
    // Example: an item with left 100 and a root at screen x 20 gives a left of 80.
    val thumbnailBounds = Rect(
        itemBounds.left - location[0],
        itemBounds.top - location[1],
        itemBounds.left + itemBounds.width() - location[0],
        itemBounds.top + itemBounds.height() - location[1]
    )

    // Places the thumbnail at progress 0.0, the animator's start value, before the bitmap is
    // shown.
    ViewerExitFragment.updateBounds(binding.thumbnail, imageBounds, thumbnailBounds, 0.0f)

    // ImageFit ordinals 0 and 1 crop, ordinal 2 fits, and any other ordinal throws.
    val scaleType = when (thumbnailType.ordinal) {
        0, 1 -> ImageView.ScaleType.CENTER_CROP
        2 -> ImageView.ScaleType.FIT_CENTER
        else -> throw NoWhenBranchMatchedException()
    }
    binding.thumbnail.scaleType = scaleType
    binding.thumbnail.setImageBitmap(bitmap)

    val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
    animator.duration = 200L
    animator.interpolator = ViewerExitFragment.interpolator
    // When the animator ends, ViewerAnimationListener with type 1 removes the viewer fragment and
    // calls runEnterAnimation.
    animator.addUpdateListener(RectAnimationListener(this, imageBounds, thumbnailBounds, 1))
    animator.addListener(ViewerAnimationListener(1, this))
    animator.start()

    val viewerHost = parentFragment as? ViewerHost
    if (viewerHost != null) {
        val viewer = viewerHost as ImageViewerFragment
        AppLog.debug()
        // The pager hides at once, while ur0.m gets 350 ms for the bars and 150 ms for the
        // background.
        viewer.binding.viewPager.visibility = View.GONE
        ur0.m(viewer.binding.toolbarContainer, 350L, null)
        ur0.m(viewer.binding.bottomBarContainer, 350L, null)
        ur0.m(viewer.binding.background, 150L, null)

        // These casts throw if the viewer's targetFragment is not an ImageListFragment, and by
        // then the animator has already started.
        val animationListener = viewer.targetFragment as ImageViewerFragment.OnAnimationListener
        AppLog.trace()
        val imageListViewModel = (animationListener as ImageListFragment).viewModel
        AppLog.trace()
        imageListViewModel.repository.imagePage.onNext(ExistState(index))
    }
}
