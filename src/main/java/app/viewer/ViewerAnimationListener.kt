/*
 * Completes viewer transitions when their animators end. Type 0 shows the viewer's pager, passes
 * both bars to ur0.l with 250 ms, sets the image list's imagePage to NoneState and starts the
 * enter fragment's animation. Any other type launches removeFragment on the viewer, resets
 * imagePage the same way and calls runEnterAnimation. Without a matching parent the viewer steps
 * are skipped, but the fragment's own call still runs.
 */
package app.viewer

import android.animation.Animator
import android.view.View
import androidx.fragment.app.Fragment
import app.imagesearch.main.NoneState
import app.log.AppLog
import app.ui.crop.BaseAnimatorListener
import com.google.android.gms.internal.ads.ur0
import kotlinx.coroutines.launch

// Type 0 finishes the transition of a ViewerEnterFragment, any other type that of a ViewerExitFragment.
class ViewerAnimationListener(
    val type: Int,
    val parent: Fragment
) : BaseAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                // parent must match type, so a ViewerExitFragment passed with type 0 throws
                // ClassCastException here.
                val fragment = parent as ViewerEnterFragment
                val host = fragment.parentFragment as? ImageHostFragment
                if (host != null) {
                    val viewer = host as ImageViewerFragment
                    AppLog.debug()
                    viewer.binding.viewPager.visibility = View.VISIBLE
                    ur0.l(viewer.binding.toolbarContainer, 250L)
                    ur0.l(viewer.binding.bottomBarContainer, 250L)

                    // These casts need the viewer's targetFragment to be an ImageListFragment.
                    val animationListener = viewer.targetFragment as ImageViewerFragment.OnAnimationListener
                    AppLog.trace()
                    val imageListViewModel = (animationListener as ImageListFragment).viewModel
                    AppLog.trace()
                    imageListViewModel.repository.imagePage.onNext(NoneState.INSTANCE)
                }

                fragment.startEnterAnimation()
            }

            else -> {
                val fragment = parent as ViewerExitFragment
                val host = fragment.parentFragment as? ViewerHost
                if (host != null) {
                    val viewer = host as ImageViewerFragment
                    AppLog.debug()
                    // removeFragment runs in a launched coroutine, and the code below does not
                    // wait for it.
                    viewer.launch { viewer.removeFragment() }

                    val animationListener = viewer.targetFragment as ImageViewerFragment.OnAnimationListener
                    AppLog.trace()
                    val imageListViewModel = (animationListener as ImageListFragment).viewModel
                    AppLog.trace()
                    // Replaces the ExistState that runThumbnailTransition pushed when the exit
                    // animation started.
                    imageListViewModel.repository.imagePage.onNext(NoneState.INSTANCE)
                }

                fragment.runEnterAnimation()
            }
        }
    }
}
