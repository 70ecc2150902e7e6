/*
 * Folder list fragment of the download location screen. onCreateView builds a per-path view model
 * through the parent's factory, binds it and a DirectoryListAdapter, then subscribes the event
 * handlers and the service's streams into a CompositeDisposable; onDestroyView clears them and
 * cancels the job that scopes its coroutines. The two small classes are actions that run against
 * the fragment's current view model and child fragment manager.
 */
package app.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.FolderListLoaded
import app.action.ImageListErrorEvent
import app.action.ReloadEvent
import app.action.ResetEvent
import app.alert.ErrorState
import app.binding.RecyclerRefreshBinding
import app.flow2.SetupObserver
import app.flow2.SetupViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.dalvolix.usagigoya.imagesearchviewer.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import popup.PopupLauncher
import ui.adapter.DirectoryListAdapter

/**
 * A folder list of the download location screen: the parent and the sub-folders of one folder,
 * pulled to list it again, with the errors of listing it or of making a folder in it.
 */
class DirectoryFragment : Fragment(), CoroutineScope {

    companion object {
        private const val ARG_PATH = "arg_path"

        /**
         * The path goes under ARG_PATH; a fragment made another way fails in onCreateView, where
         * getString(...)!! throws NullPointerException.
         */
        @JvmStatic
        fun newInstance(path: String): DirectoryFragment =
            DirectoryFragment().apply { arguments = Bundle().apply { putString(ARG_PATH, path) } }
    }

    /**
     * These lateinit fields are set in onCreateView; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerRefreshBinding
    lateinit var adapter: DirectoryListAdapter
    lateinit var viewModel: SetupViewModel
    private lateinit var disposables: CompositeDisposable
    private lateinit var job: Job

    /**
     * Coroutines launched from the fragment run on the main thread and end with the job that
     * onDestroyView cancels.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_directory_list, container, false)
        // The model is made with each view, so the folder becomes the one shown again when the
        // list comes back from the back stack.
        val factory = (requireParentFragment() as DownloadLocationFragment).viewModelFactory
        viewModel = factory.directoryViewModel(requireArguments().getString(ARG_PATH)!!, savedInstanceState)
        binding.setViewModel(viewModel)
        adapter = DirectoryListAdapter(requireContext(), 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A new job and container come with each view, since onDestroyView cancels and clears the
        // previous ones.
        job = Job()
        disposables = CompositeDisposable()

        val events = viewModel.events
        // Each DirectoryObserver gets the fragment and a kind, 0 to 3, one per event type.
        disposables.add(events.createTypedObservable<FolderListLoaded>().subscribe(DirectoryObserver(this, 0)))
        disposables.add(events.createTypedObservable<ImageListErrorEvent>().subscribe(DirectoryObserver(this, 1)))
        disposables.add(events.createTypedObservable<ReloadEvent>().subscribe(DirectoryObserver(this, 2)))
        disposables.add(events.createTypedObservable<ResetEvent>().subscribe(DirectoryObserver(this, 3)))
        val service = viewModel.service
        // The service's four streams feed the view model through SetupObserver with kinds 0 to 3;
        // these too end when the view goes.
        disposables.add(service.pending.subscribe(SetupObserver(viewModel, 0)))
        disposables.add(service.changes.subscribe(SetupObserver(viewModel, 1)))
        disposables.add(service.outputs.subscribe(SetupObserver(viewModel, 2)))
        disposables.add(service.cacheReplay.subscribe(SetupObserver(viewModel, 3)))
        // A list restored from saved state keeps its rows; a new one lists the folder, quietly,
        // since a missing storage access is asked for by the screen.
        if (savedInstanceState == null) {
            service.state.scanCache(true)
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving can happen when no view was ever created, and the check keeps that from throwing.
        if (this::viewModel.isInitialized) {
            viewModel.service.saveState(outState)
        }
    }

    override fun onDestroyView() {
        // clear disposes every subscription but leaves the container usable.
        disposables.clear()
        job.cancel()
        super.onDestroyView()
    }
}

/** Lists the folder again, reporting a failure. */
internal class RefreshDirectoryCoroutine(private val fragment: DirectoryFragment) {
    operator fun invoke() {
        // Reads the fragment's current view model, so it must run while a view exists.
        fragment.viewModel.service.state.scanCache(false)
    }
}

/** Shows the alert of a failure, unless the state is already saved. */
internal class ShowDirectoryErrorCoroutine(private val fragment: DirectoryFragment, private val error: ErrorState) {
    operator fun invoke() {
        // When the state is saved the error is dropped, not kept for later.
        if (!fragment.childFragmentManager.isStateSaved) {
            PopupLauncher.show(fragment.childFragmentManager, error)
        }
    }
}
