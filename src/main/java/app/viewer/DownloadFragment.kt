/*
 * Fragment screen that shows download content through a view model built from the host activity's
 * component. Typed events from the view model are routed to a handler holding this fragment, and
 * state streams are wired into the view model's own observers. Resume and pause toggle a displayed
 * flag. A result for the download request code posts a home image list, plus an error event when
 * the result is ERROR. Its coroutine scope runs on the main dispatcher and is cancelled with the
 * view.
 */
package app.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.action.ClearBackStack
import app.action.ReplaceContent
import app.action.ResetEvent
import app.binding.FrameBaseBinding
import injection.DependencyComponent
import app.di2.NavArguments
import app.flow2.DetailViewModel as ViewMapper
import app.flow2.DownloadObserver
import app.viewer.ViewEventHandler as DownloadEventConsumer
import app.alert.ErrorState
import app.destination.ImageList
import app.imagesearch2.HomeQuery
import app.network.error.PermissionError
import app.log.Logger
import app.ui.BackPressHandler
import app.injection.EntryPointKey
import injection.SwitchingProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import jp.dalvolix.usagigoya.imagesearchviewer.R
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class DownloadFragment : Fragment(), CoroutineScope, BackPressHandler,
    PermissionCallback, PopupMenuFactory {

    companion object {
        /**
         * Only this code is handled in onPermissionResult, and every other request code is
         * ignored.
         */
        const val REQUEST_CODE_DOWNLOAD = 0
    }

    private lateinit var component: DependencyComponent

    lateinit var viewModel: ViewMapper

    private lateinit var disposables: CompositeDisposable

    private lateinit var job: Job

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.trace()
        val binding = DataBindingUtil.inflate<FrameBaseBinding>(
            inflater,
            R.layout.fragment_download,
            container,
            false
        )
        val navArguments = NavArguments(R.id.viewer_container, savedInstanceState)
        // Requires the host to be MainActivity; any other activity makes the cast throw. The
        // component must exist before createPopupMenu is called.
        component = with((activity as MainActivity).component) { DependencyComponent(repo, parent, navArguments) }
        viewModel = component.viewModelProvider.get() as ViewMapper
        binding.mViewModel = viewModel
        disposables = CompositeDisposable()
        job = Job()
        // Each event type gets its own handler instance, told apart by index 0, 1 or 2.
        val dispatcher = viewModel.events
        disposables += dispatcher.createTypedObservable(ClearBackStack::class)
            .subscribe(DownloadEventConsumer(this, 0))
        disposables += dispatcher.createTypedObservable(ReplaceContent::class)
            .subscribe(DownloadEventConsumer(this, 1))
        disposables += dispatcher.createTypedObservable(ResetEvent::class)
            .subscribe(DownloadEventConsumer(this, 2))
        // The download model's outputs: the content to show, the permission request and whether
        // the screen shows.
        with(viewModel.state) {
            viewModel.disposables.add(items.subscribe(DownloadObserver(viewModel, 0)))
            viewModel.disposables.add(selected.subscribe(DownloadObserver(viewModel, 1)))
            viewModel.disposables.add(displayed.subscribe(DownloadObserver(viewModel, 2)))
        }
        // Only a fresh start posts to selected, so a screen restored from saved state does not
        // repeat that step.
        if (savedInstanceState == null) {
            viewModel.state.selected.post(Unit)
        }
        return binding.root
    }

    override fun onDestroyView() {
        Logger.trace()
        // The view model's subscriptions are disposed, while this fragment's own set is only
        // cleared. Both are rebuilt in onCreateView.
        viewModel.disposables.dispose()
        disposables.clear()
        // Cancels every coroutine started in this scope, since coroutineContext is tied to this
        // job.
        job.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        Logger.trace()
        // Set false before super.onPause, and true only after super.onResume, so the flag is true
        // only while resumed.
        viewModel.state.displayedState.set(false)
        super.onPause()
    }

    override fun onResume() {
        Logger.trace()
        super.onResume()
        viewModel.state.displayedState.set(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Logger.trace()
        // Stores the view model's pending content type under this key.
        outState.putParcelable("state_pending_content_type", viewModel.state.pendingContentType)
    }

    override fun onBackPressed(): Boolean {
        Logger.trace()
        val fragment = childFragmentManager.findFragmentById(R.id.content)
        // Delegates to the child shown in R.id.content, and reports unhandled when there is no
        // child or it is not a BackPressHandler.
        return (fragment as? BackPressHandler)?.onBackPressed() ?: false
    }

    override fun createPopupMenu(key: EntryPointKey): SwitchingProvider =
        component.imageListComponent(key)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onPermissionResult(
        requestCode: Int,
        resultType: PermissionResultType,
        data: Bundle?
    ) {
        Logger.trace()
        if (requestCode == REQUEST_CODE_DOWNLOAD) {
            // Posted for every result type, so the list is reloaded whether permission succeeded
            // or failed.
            viewModel.state.items.post(ImageList(HomeQuery.INSTANCE, viewModel.state.mode, 0, 0))
            if (resultType == PermissionResultType.ERROR) {
                viewModel.events.send(ResetEvent(ErrorState(2, PermissionError())))
            }
        }
    }
}
