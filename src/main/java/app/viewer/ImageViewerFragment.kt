package app.viewer

import app.alert.ActionFailure
import app.action.ImageDetailState
import action.InfoRequest
import app.action.OpenPage
import action.OpenPageRequest
import app.action.PrepareAttachImage
import app.action.PrepareShareImage
import action.RelatedRequest
import app.action.RequestSavePermission
import app.action.ResetEvent
import action.ResetEventRequest
import app.action.SaveImage
import app.action.ShowToast
import action.ShowToastRequest
import app.action.StartDrawerActivity
import action.ViewerAction
import action.ViewerActionNext
import ui.adapter.ImageAdapter
import analytics.ScreenKind
import android.graphics.Rect
import android.os.Bundle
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
import javax.inject.Inject
import jp.dalvolix.usagigoya.imagesearchviewer.R
import jp.dalvolix.usagigoya.imagesearchviewer.databinding.FragmentViewerBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.log.Logger
import app.alert.SaveFailure
import model.ImageInspectionPlan
import module.ViewerModule
import app.ui.BackPressHandler
import app.extension.fadeIn
import app.extension.fadeOut
import app.extension.requireSerializable
import app.extension.requireString
import app.flow2.MainViewModel2
import widget.CompanionHelper

class ImageViewerFragment : Fragment(), CoroutineScope, BackPressHandler,
    ViewerCallbacks, ImageHostFragment, PermissionCallback, ImageResultListener,
    SaveResultListener {

    private lateinit var disposables: CompositeDisposable
    private lateinit var job: CompletableJob

    @Inject
    lateinit var viewModel: MainViewModel2

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var binding: FragmentViewerBinding

    private lateinit var adapter: ImageAdapter

    private var toast: Toast? = null

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.d()
        // The parent must implement the animation listener; getViewerItemBounds and fadeOut cast
        // to it without checking again.
        check(parentFragment is OnAnimationListener)

        disposables = CompositeDisposable()
        job = Job()

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_viewer, container, false)
        // The selected position and saved state go into the viewer module, so the injected view
        // model is built for this page and any restored state.
        val selectedPosition = requireArguments().getInt("arg_position")
        // The viewer's dependencies come from the parent list fragment's component
        val component = (parentFragment as ImageListFragment).component
            .viewerComponent(ViewerModule(selectedPosition, savedInstanceState))
        component.inject(this)
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // Glide is bound to this fragment so image loads follow its lifecycle.
        adapter = ImageAdapter(component, LayoutInflater.from(requireContext()), Glide.with(this))

        with(binding.viewPager) {
            addItemDecoration(CompanionHelper())
            adapter = this@ImageViewerFragment.adapter
        }

        with(viewModel.dispatcher) {
            disposables += createTypedObservable(ViewerAction::class).subscribe(::onReceiveViewerAction)
            disposables += createTypedObservable(ViewerActionNext::class).subscribe(::onReceiveViewerActionNext)
            disposables += createTypedObservable(InfoRequest::class).subscribe(::onInfoRequest)
            disposables += createTypedObservable(RelatedRequest::class).subscribe(::onRelatedRequest)
            disposables += createTypedObservable(StartDrawerActivity::class).subscribe(::startDrawerActivity)
        }

        // Initialization runs after the first group of subscriptions and before the second, so
        // actions it emits of the first group's types reach this fragment, while the second group
        // only sees later events.
        viewModel.initialize()

        with(viewModel.dispatcher) {
            disposables += createTypedObservable(SaveImage::class).subscribe(::onSaveImage)
            disposables += createTypedObservable(RequestSavePermission::class).subscribe(::onRequestSaveImagePermission)
            disposables += createTypedObservable(OpenPage::class).subscribe(::openPage)
            disposables += createTypedObservable(PrepareShareImage::class).subscribe(::prepareShareImage)
            disposables += createTypedObservable(ResetEvent::class).subscribe(::resetEvent)
            disposables += createTypedObservable(ShowToastRequest::class).subscribe(::showToastRequest)
            disposables += createTypedObservable(PrepareAttachImage::class).subscribe(::prepareAttachImage)
            disposables += createTypedObservable(ActionFailure::class).subscribe(::onActionFailure)
            disposables += createTypedObservable(OpenPageRequest::class).subscribe(::openPageRequest)
            disposables += createTypedObservable(ShowToast::class).subscribe(::showToast)
            disposables += createTypedObservable(ImageDetailState::class).subscribe(::imageDetailState)
            disposables += createTypedObservable(ResetEventRequest::class).subscribe(::resetEventRequest)
        }

        // Only on a fresh start: the enter fragment is added and the root hidden until the enter
        // animation reveals it; after recreation the child fragment manager restores the enter
        // fragment itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val thumbnailType = requireArguments().requireSerializable("arg_thumbnail_type") as ImageInspectionPlan
            val thumbnailImageKey = requireArguments().requireString("arg_thumbnail_image_key")

            val fragment = ViewerEnterFragment.newInstance(selectedPosition, thumbnailType, thumbnailImageKey)

            childFragmentManager.beginTransaction().add(R.id.viewer_enter, fragment).commit()

            binding.root.visibility = View.INVISIBLE
            viewModel.showInfo()
        }

        return binding.root
    }

    override fun onDestroyView() {
        Logger.d()
        // Loading is forced off and the view model's own subscriptions cleared here, because the
        // view model can outlive this view and must not keep reporting into a destroyed binding.
        viewModel.viewerViewModel.viewerRepository.loading.onNext(false)
        viewModel.viewerViewModel.storageHelper.clear()
        viewModel.disposables.clear()
        disposables.clear()
        // Cancelling the job stops every coroutine launched in this scope, since the coroutine
        // context is the main dispatcher plus this job.
        job.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        Logger.d()
        super.onResume()

        viewModel.analytics.track(ScreenKind.VIEWER)
    }

    /**
     * Only the selected page and info visibility are saved; they come back through
     * savedInstanceState passed to the viewer module.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        Logger.d()
        viewModel.viewerViewModel.apply {
            with(outState) {
                putParcelable("state_selected_page", selectedPageState.value)
                putBoolean("state_current_info_visible", currentInfoVisible)
            }
        }
    }

    override fun onStart() {
        Logger.d()
        super.onStart()

        // Started mirrors onStart/onStop, so the view model can tell when the viewer is visible.
        viewModel.viewerViewModel.started.onNext(true)
    }

    override fun onStop() {
        Logger.d()
        // Published before super.onStop() so observers see the viewer as stopped before the
        // fragment finishes stopping.
        viewModel.viewerViewModel.started.onNext(false)

        super.onStop()
    }

    /**
     * The enter fragment, then the exit fragment, may consume back while animating; otherwise the
     * viewer closes. Either way this returns true, so back never passes to the host.
     */
    override fun onBackPressed(): Boolean {
        Logger.d()
        childFragmentManager.findFragmentById(R.id.viewer_enter)?.run {
            if (this is BackPressHandler && onBackPressed()) {
                return true
            }
        }

        childFragmentManager.findFragmentById(R.id.viewer_exit)?.run {
            if (this is BackPressHandler && onBackPressed()) {
                return true
            }
        }

        viewModel.viewerViewModel.onClose()

        return true
    }

    fun getViewerItemBounds(position: Int): Rect? {
        Logger.d()
        val listener = parentFragment as OnAnimationListener
        return listener.getViewerItemBounds(position)
    }

    /**
     * Only request code 0 is expected; any other code throws. A grant must carry a bundle with
     * "data_url", and checkNotNull throws when it is missing. Result types other than GRANTED and
     * DENIED are ignored.
     */
    override fun onPermissionResult(requestCode: Int, resultType: PermissionResultType, bundle: Bundle?) {
        Logger.d()

        when (requestCode) {
            0 -> {
                when (resultType) {
                    PermissionResultType.GRANTED -> {
                        viewModel.onRequestSaveImagePermissionSuccess(checkNotNull(bundle).requireString("data_url"))
                    }
                    PermissionResultType.DENIED -> {
                        viewModel.reportError(SaveFailure.saveFailedPermissionError)
                    }
                    else -> {}
                }
            }
            else -> throw IllegalStateException("$requestCode is invalid.")
        }
    }

    fun fadeIn() {
        Logger.d()
        // Alpha is reset to zero first so the 200 ms fade always starts from fully transparent,
        // even if a previous fade left the view partly visible.
        binding.root.alpha = 0.0f
        binding.root.fadeIn(200L)
    }

    fun fadeOut() {
        Logger.d()
        // The parent is told only once the fade-out ends, so it can remove the viewer without
        // cutting off the animation.
        binding.root.fadeOut(200L) {
            (parentFragment as OnAnimationListener).onViewerFadeOutEnd()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmField
        val initialPosition = DEFAULT_INDEX
    }
}
