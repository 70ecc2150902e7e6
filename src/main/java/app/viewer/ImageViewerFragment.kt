/*
 * Full-screen image viewer opened from an image list. onCreateView takes a viewer component from
 * the list's component, gets the view model from it, binds the pager, subscribes one
 * FragmentEventHandler per event type and one ActionForwarder per model stream, and on a fresh
 * start adds the enter fragment with the root hidden. The enter fragment then calls
 * onEnterAnimationStart or onDone to show the viewer, and fadeOut tells the list through
 * OnAnimationListener when it ends. The lifecycle methods keep the model's viewer flag and info
 * visibility in step, and onDestroyView tears down every subscription and coroutine.
 */
package app.viewer

import app.alert.ActionFailure
import app.action.HideBars
import app.action.ImageDetailState
import app.action.ImageFitChange
import app.action.OpenImageAction
import app.action.ItemsUpdate
import app.action.OpenPage
import app.action.PrepareAttachImage
import app.action.PrepareShareImage
import app.action.RequestSavePermission
import app.action.ResetEvent
import app.action.SaveImage
import app.action.ShareImageAction
import app.action.ShareLink
import app.action.ShowBars
import app.action.ShowSharePopup
import app.action.ShowToast
import app.action.StartDrawerActivity
import app.analytics.AnalyticsTracker
import app.analytics.HistoryScreen as ScreenKind
import app.di2.NavArguments as ViewerModule
import app.flow2.ActionForwarder
import app.imagesearch.ImageFit
import com.google.android.gms.internal.ads.ur0
import injection.SwitchingProvider
import javax.inject.Provider
import ui.adapter.ImageAdapter
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.internal.ads.sr0
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import app.dialog.ImageResultListener
import app.dialog.SaveResultListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import jp.dalvolix.usagigoya.imagesearchviewer.R
import app.binding.HomeScreenBinding as FragmentViewerBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.log.Logger
import app.alert.SaveFailure
import app.ui.BackPressHandler
import app.flow2.MainViewModel2

/**
 * The target fragment must be both an ImageListFragment and an OnAnimationListener; onCreateView
 * checks the second and casts to the first. As its own CoroutineScope, a launch from it runs on
 * the main dispatcher under job.
 */
class ImageViewerFragment : Fragment(), CoroutineScope, BackPressHandler,
    ViewerHost, ImageHostFragment, PermissionCallback, ImageResultListener,
    SaveResultListener {

    /** The list the viewer opened from: the screen bounds of its items, and the end of a fade-out. */
    interface OnAnimationListener {
        fun getViewerItemBounds(position: Int): Rect?
        fun onViewerFadeOutEnd()
    }

    /**
     * Both are made anew in each onCreateView and ended in onDestroyView.
     */
    private lateinit var disposables: CompositeDisposable
    private lateinit var job: CompletableJob

    /**
     * Set from the viewer component's provider on each view creation.
     */
    lateinit var viewModel: MainViewModel2

    /**
     * Reading this before onCreateView throws, since job is lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Replaced with each view; HomeScreenBinding is imported under the name FragmentViewerBinding.
     */
    lateinit var binding: FragmentViewerBinding

    lateinit var adapter: ImageAdapter

    @JvmField
    var toast: Toast? = null

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The check below throws IllegalStateException when there is no target or it is not a
        // listener.
        Logger.trace()
        // The list it opened from (its target) must implement the animation listener;
        // getViewerItemBounds and fadeOut cast to it without checking again.
        check(targetFragment is OnAnimationListener)

        disposables = CompositeDisposable()
        job = Job()

        // attachToParent is false; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_viewer, container, false)
        // The selected position and saved state go into the viewer module, so the injected view
        // model is built for this page and any restored state.
        val selectedPosition = requireArguments().getInt("arg_position")
        // The viewer's dependencies come from the list fragment's component
        val component = (targetFragment as ImageListFragment).component
            .viewerComponent(ViewerModule(selectedPosition, savedInstanceState))
        // tertiaryStateProvider is cast to a Provider and its result to MainViewModel2, each cast
        // throwing ClassCastException if the type differs.
        viewModel = (component.tertiaryStateProvider as Provider<*>).get() as MainViewModel2
        // The viewer is shown until its view goes.
        viewModel.state.viewerRepository.flag.onNext(true)
        // executePendingBindings applies the model to the views now rather than on the next frame,
        // so they hold its values before the pager and the subscriptions are set up.
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // Glide is bound to this fragment so image loads follow its lifecycle.
        adapter = ImageAdapter(component, LayoutInflater.from(requireContext()), Glide.with(this))

        // Inside with, a bare adapter means the pager's own adapter, since the pager is the
        // innermost receiver; the fragment's field needs the this@ImageViewerFragment label.
        with(binding.viewPager) {
            adapter = this@ImageViewerFragment.adapter
        }

        // Each event type gets its own case of the viewer's event handler.
        with(viewModel.events) {
            // Inside with, this is the events object, so the fragment is passed by label; each
            // subscription lands in the fragment's disposables and ends with the view.
            disposables += createTypedObservable(ShareImageAction::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 0))
            disposables += createTypedObservable(ShareLink::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 1))
            disposables += createTypedObservable(PrepareAttachImage::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 2))
            disposables += createTypedObservable(OpenImageAction::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 3))
            disposables += createTypedObservable(OpenPage::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 4))
            disposables += createTypedObservable(ShowToast::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 5))
            disposables += createTypedObservable(ImageDetailState::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 6))
            disposables += createTypedObservable(ResetEvent::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 7))
            disposables += createTypedObservable(ItemsUpdate::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 8))
            disposables += createTypedObservable(ShowBars::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 9))
            disposables += createTypedObservable(HideBars::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 10))
            disposables += createTypedObservable(ImageFitChange::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 11))
            disposables += createTypedObservable(StartDrawerActivity::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 12))
            // Kind 13 handles SaveImage, which onPermissionResult also sends after a grant.
            disposables += createTypedObservable(SaveImage::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 13))
            disposables += createTypedObservable(RequestSavePermission::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 14))
            disposables += createTypedObservable(ShowSharePopup::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 15))
            disposables += createTypedObservable(PrepareShareImage::class).subscribe(FragmentEventHandler(this@ImageViewerFragment, 16))
        }

        // The viewer model's requests become the events above, once every handler is in place.
        with(viewModel.state) {
            // These subscriptions go into viewModel.disposables, which onDestroyView clears along
            // with state.disposables.
            viewModel.disposables.add(shareLinkEvents.subscribe(ActionForwarder(viewModel, 0)))
            viewModel.disposables.add(attachImageEvents.subscribe(ActionForwarder(viewModel, 1)))
            viewModel.disposables.add(openPageEvents.subscribe(ActionForwarder(viewModel, 2)))
            viewModel.disposables.add(viewerItems.subscribe(ActionForwarder(viewModel, 3)))
            viewModel.disposables.add(pageChangeEvents.subscribe(ActionForwarder(viewModel, 4)))
            viewModel.disposables.add(pageSwipeEvents.subscribe(ActionForwarder(viewModel, 5)))
            viewModel.disposables.add(infoEvents.subscribe(ActionForwarder(viewModel, 6)))
            viewModel.disposables.add(relatedEvents.subscribe(ActionForwarder(viewModel, 7)))
            viewModel.disposables.add(saveEvents.subscribe(ActionForwarder(viewModel, 8)))
            viewModel.disposables.add(downloadEvents.subscribe(ActionForwarder(viewModel, 9)))
            viewModel.disposables.add(shareEvents.subscribe(ActionForwarder(viewModel, 10)))
            viewModel.disposables.add(shareImageEvents.subscribe(ActionForwarder(viewModel, 11)))
        }

        // Only on a fresh start: the enter fragment is added and the root hidden until the enter
        // animation reveals it; after recreation the child fragment manager restores the enter
        // fragment itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing argument or one that is not an ImageFit throws here.
            val thumbnailType = requireArguments().getSerializable("arg_thumbnail_type") as ImageFit
            val thumbnailImageKey = sr0.D(requireArguments(), "arg_thumbnail_image_key")

            // The enter fragment gets the same selected position that went into the viewer module.
            val fragment = ViewerEnterFragment.newInstance(selectedPosition, thumbnailType, thumbnailImageKey)

            // commit schedules the transaction, so the enter fragment is attached after
            // onCreateView returns, not during it.
            childFragmentManager.beginTransaction().add(R.id.viewer_enter, fragment).commit()

            // The root stays invisible until onEnterAnimationStart or onDone makes it visible.
            binding.root.visibility = View.INVISIBLE
        }

        return binding.root
    }

    override fun onDestroyView() {
        Logger.trace()
        // Loading is forced off and the view model's own subscriptions cleared here, because the
        // view model can outlive this view and must not keep reporting into a destroyed binding.
        viewModel.state.viewerRepository.flag.onNext(false)
        viewModel.state.disposables.clear()
        viewModel.disposables.clear()
        disposables.clear()
        // Cancelling the job stops every coroutine launched in this scope, since the coroutine
        // context is the main dispatcher plus this job.
        job.cancel()
        // super.onDestroyView runs last, after the model and subscriptions no longer point at this
        // view.
        super.onDestroyView()
    }

    override fun onResume() {
        Logger.trace()
        super.onResume()

        // Tracked on every resume, so coming back to the viewer counts as another screen view.
        AnalyticsTracker.trackScreen(ScreenKind.VIEWER)
    }

    /**
     * Only the selected page and info visibility are saved; they come back through
     * savedInstanceState passed to the viewer module.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        Logger.trace()
        viewModel.state.apply {
            with(outState) {
                // The page state may be null; putParcelable stores it as given.
                putParcelable("state_selected_page", selectedPageState.value as Parcelable?)
                putBoolean("state_current_info_visible", currentInfoVisible)
            }
        }
    }

    override fun onStart() {
        Logger.trace()
        super.onStart()

        // Started mirrors onStart/onStop, so the view model can tell when the viewer is visible.
        viewModel.state.infoVisibility.set(true)
    }

    override fun onStop() {
        Logger.trace()
        // Published before super.onStop() so observers see the viewer as stopped before the
        // fragment finishes stopping.
        viewModel.state.infoVisibility.set(false)

        super.onStop()
    }

    /**
     * The enter fragment, then the exit fragment, may consume back while animating; otherwise the
     * viewer closes. Either way this returns true, so back never passes to the host.
     */
    override fun onBackPressed(): Boolean {
        Logger.trace()
        // Inside run, this is the child fragment, so onBackPressed asks the child; return true
        // leaves the whole method, since run is inline.
        childFragmentManager.findFragmentById(R.id.viewer_enter)?.run {
            if (this is BackPressHandler && onBackPressed()) {
                return true
            }
        }

        // The exit fragment is asked only when the enter fragment is missing or did not consume
        // back.
        childFragmentManager.findFragmentById(R.id.viewer_exit)?.run {
            if (this is BackPressHandler && onBackPressed()) {
                return true
            }
        }

        viewModel.state.showInfo()

        return true
    }

    override fun getViewerItemBounds(position: Int): Rect? {
        Logger.trace()
        // The cast relies on the check made in onCreateView.
        val listener = targetFragment as OnAnimationListener
        return listener.getViewerItemBounds(position)
    }

    /**
     * Only request code 0 is expected; any other code throws. A grant must carry a bundle with
     * "data_url", and checkNotNull throws when it is missing. A cancelled request is ignored.
     */
    override fun onPermissionResult(requestCode: Int, resultType: PermissionResultType, bundle: Bundle?) {
        Logger.trace()

        when (requestCode) {
            0 -> {
                when (resultType) {
                    PermissionResultType.SUCCESS -> {
                        // checkNotNull throws IllegalStateException for a null bundle; the
                        // SaveImage event then reaches the handler of kind 13.
                        viewModel.events.send(SaveImage(sr0.D(checkNotNull(bundle), "data_url")))
                    }
                    PermissionResultType.ERROR -> {
                        // A refused permission reports saveFailedPermissionError instead of
                        // saving.
                        viewModel.emitWarning(SaveFailure.saveFailedPermissionError)
                    }
                    else -> {}
                }
            }
            else -> throw IllegalStateException("$requestCode is invalid.")
        }
    }

    /** The enter animation starts: the viewer shows behind it, its pages once it ends. */
    override fun onEnterAnimationStart(position: Int) {
        Logger.trace()
        // INVISIBLE, unlike GONE, keeps the pager's layout size while it is hidden.
        binding.viewPager.visibility = View.INVISIBLE
        binding.root.visibility = View.VISIBLE
    }

    /** The enter animation is skipped: the viewer shows at once. */
    override fun onDone() {
        Logger.trace()
        // This also shows a pager that onEnterAnimationStart hid.
        binding.viewPager.visibility = View.VISIBLE
        binding.root.visibility = View.VISIBLE
    }

    /** The exit animation is skipped: the viewer fades out instead. */
    fun skipThumbnailTransition() {
        // fadeOut ends by calling onViewerFadeOutEnd on the target list.
        fadeOut()
    }

    /** Removes the viewer from its screen, unless the state is saved. */
    fun removeFragment() {
        RemoveFragmentCoroutine(this, null).invoke(this, null)
    }

    fun fadeIn() {
        Logger.trace()
        // Alpha is reset to zero first so the 200 ms fade always starts from fully transparent,
        // even if a previous fade left the view partly visible.
        binding.root.alpha = 0.0f
        ur0.l(binding.root, 200L)
    }

    fun fadeOut() {
        Logger.trace()
        // The parent is told only once the fade-out ends, so it can remove the viewer without
        // cutting off the animation.
        ur0.m(binding.root, 200L) {
            (targetFragment as OnAnimationListener).onViewerFadeOutEnd()
        }
    }

    companion object {
        /**
         * initialPosition and classInit are static fields for Java, both equal to DEFAULT_INDEX.
         */
        const val DEFAULT_INDEX = 0

        @JvmField
        val initialPosition = DEFAULT_INDEX

        @JvmField
        val classInit = DEFAULT_INDEX
    }
}
