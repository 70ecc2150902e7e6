/*
 * Shows an image grid whose ListViewModel comes from a component that the parent fragment builds.
 * onCreateView inflates the binding, builds the module from the arguments and saved state, sets up
 * the RecyclerView, and then subscribes observers to the view model's loader events and the
 * repository's state sources. onDestroyView clears those subscriptions and cancels the coroutine
 * job. The repository's scroll position is updated on scroll, saved with the instance state and
 * replayed in onStart. Back presses and the viewer's animation callbacks go to whatever fragment
 * sits in the viewer container.
 */
package app.viewer

import android.graphics.Rect

import app.viewer.PopupMenuFactory as ImageListComponentHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.action.FolderListLoaded
import app.action.FolderState
import app.action.ImageDetailState
import app.action.ImageListErrorEvent
import app.action.ImageListScrollEvent
import app.action.ShowViewer
import app.binding.PageBinding
import app.flow2.ListViewModel
import app.flow2.StateConsumer
import app.injection.EntryPointKey as ImageListModule
import injection.SwitchingProvider as ImageListComponentFactory
import app.viewer.ResultObserver as ImageListObserverFactory
import app.ui.BackPressHandler
import ui.adapter.ImageListAdapter
import app.ui.crop.GridLayoutWrapper
import app.ui.crop.SpacingItemDecoration
import app.ui.ImageListScrollListener
import app.ui2.MultiAdapter
import app.observer.CallbackObserver
import app.functional2.ErrorActions
import com.bumptech.glide.Glide
import app.search.AppRequestManager
import javax.inject.Provider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.dalvolix.usagigoya.imagesearchviewer.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The viewer talks to this fragment through the contract and OnAnimationListener: it asks for item
 * bounds and reports when its fade-out ends.
 */
class ImageListFragment : Fragment(), CoroutineScope, BackPressHandler, ImageListFragmentContract,
    ImageViewerFragment.OnAnimationListener {
    /**
     * Id of the container that holds the viewer fragment, read in onCreate; it stays 0 until then,
     * and also when the argument is missing.
     */
    var viewerContainerId = 0

    /**
     * Coroutines in this scope run on the main thread under job; job is lateinit, so reading this
     * before onCreateView throws.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    lateinit var binding: PageBinding
    lateinit var component: ImageListComponentFactory
    lateinit var viewModel: ListViewModel
    /**
     * Holds only the loader event subscriptions; the repository subscriptions go into
     * viewModel.disposables instead.
     */
    private lateinit var disposables: CompositeDisposable
    private lateinit var job: CompletableJob

    lateinit var layoutManagerHolder: GridLayoutWrapper
    lateinit var adapter: ImageListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        MultiAdapter.dispatchArgs()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_list, container, false)
        // getInt gives 0 for a missing key and getParcelable gives null, so absent arguments reach
        // the module as those values rather than failing here.
        val module = ImageListModule(
            this,
            this,
            savedInstanceState,
            requireArguments().getParcelable("arg_image_loader_data"),
            requireArguments().getInt("arg_recycler_padding_top"),
            requireArguments().getInt("arg_refresh_offset"),
        )
        // The parent fragment owns the dependency graph for this list.
        component = (parentFragment as ImageListComponentHolder).createPopupMenu(module)
        // Each branch takes the view model from tertiaryStateProvider; if the provider returns
        // anything other than a ListViewModel, the cast throws ClassCastException.
        when (component.switchId) {
            9 -> viewModel = (component.tertiaryStateProvider as Provider<*>).get() as ListViewModel
            11 -> viewModel = (component.tertiaryStateProvider as Provider<*>).get() as ListViewModel
            13 -> viewModel = (component.tertiaryStateProvider as Provider<*>).get() as ListViewModel
            else -> viewModel = (component.tertiaryStateProvider as Provider<*>).get() as ListViewModel
        }
        // Lets the layout's data-binding expressions read the view model.
        binding.pageModel = viewModel
        disposables = CompositeDisposable()
        // A new Job each time the view is created, because onDestroyView cancels the previous one
        // and a cancelled Job cannot start new coroutines.
        job = Job()
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelOffset(
                    R.dimen.image_list_grid_margin
                )
            )
        )
        // With no item animator, adapter updates show up at once and are not animated.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(ImageListScrollListener(2, this))
        // The Glide request manager is cast to AppRequestManager; the adapter is only attached to
        // the RecyclerView in onStart.
        adapter = ImageListAdapter(requireContext(), Glide.with(this) as AppRequestManager)
        // Six typed loader streams each get an ImageListObserverFactory bound to this fragment
        // with indexes 0 to 5, with ON_ERROR_MISSING as the error action; every observer goes into
        // disposables, so onDestroyView stops them all.
        viewModel.loader
            .let{ dispatcher -> dispatcher.createTypedObservable(FolderListLoaded::class)
                .apply {
                    val observer = CallbackObserver(ImageListObserverFactory(this@ImageListFragment, 0), ErrorActions.ON_ERROR_MISSING)
                    subscribe(observer)
                    disposables.add(observer)
                }
                dispatcher.createTypedObservable(ImageListScrollEvent::class)
                    .apply {
                        val observer = CallbackObserver(
                            ImageListObserverFactory(this@ImageListFragment,
                                1
                            ), ErrorActions.ON_ERROR_MISSING)
                        subscribe(observer)
                        disposables.add(observer)
                    }
                dispatcher.createTypedObservable(ImageListErrorEvent::class)
                    .apply {
                        val observer = CallbackObserver(
                            ImageListObserverFactory(
                                this@ImageListFragment,
                                2
                            ), ErrorActions.ON_ERROR_MISSING)
                        subscribe(observer)
                        disposables.add(observer)
                    }
                dispatcher.createTypedObservable(FolderState::class)
                    .apply {
                        val observer = CallbackObserver(
                            ImageListObserverFactory(
                                this@ImageListFragment,
                                3
                            ), ErrorActions.ON_ERROR_MISSING)
                        subscribe(observer)
                        disposables.add(observer)
                    }
                dispatcher.createTypedObservable(ShowViewer::class)
                    .apply {
                        val observer = CallbackObserver(ImageListObserverFactory(this@ImageListFragment,
                                4
                            ), ErrorActions.ON_ERROR_MISSING)
                        subscribe(observer)
                        disposables.add(observer)
                    }
                dispatcher.createTypedObservable(ImageDetailState::class)
                    .apply {
                        val observer = CallbackObserver(
                            ImageListObserverFactory(this@ImageListFragment,
                                5
                            ), ErrorActions.ON_ERROR_MISSING)
                        subscribe(observer)
                        disposables.add(observer)
                    }
            }
        MultiAdapter.dispatchArgs()
            // Six repository sources feed StateConsumer instances bound to the view model with
            // indexes 0 to 5; they are tracked in viewModel.disposables, so each new view adds
            // fresh subscriptions after the previous ones were cleared.
            viewModel
                .let { viewModel ->  viewModel.repository
                .let { repository ->
                    repository.folderSource
                        .apply {
                            val observer = CallbackObserver(StateConsumer(viewModel, 0), ErrorActions.ON_ERROR_MISSING)
                            subscribe(observer)
                            viewModel.disposables.add(observer)
                        }
                        repository.selectionSource
                .apply {
                    val observer = CallbackObserver(StateConsumer(viewModel, 1), ErrorActions.ON_ERROR_MISSING)
                    subscribe(observer)
                    viewModel.disposables.add(observer)
                }
                        repository.sortSource
                .apply {
                    val observer = CallbackObserver(StateConsumer(viewModel, 2), ErrorActions.ON_ERROR_MISSING)
                    subscribe(observer)
                    viewModel.disposables.add(observer)
                }
                        repository.pageSource
                .apply {
                    val observer = CallbackObserver(StateConsumer(viewModel, 3), ErrorActions.ON_ERROR_MISSING)
                    subscribe(observer)
                    viewModel.disposables.add(observer)
                }
                        repository.visibleIndexEvents
                .apply {
                    val observer = CallbackObserver(StateConsumer(viewModel, 4), ErrorActions.ON_ERROR_MISSING)
                    subscribe(observer)
                    viewModel.disposables.add(observer)
                }
                        repository.failureEvents
                .apply {
                    val observer = CallbackObserver(StateConsumer(viewModel, 5), ErrorActions.ON_ERROR_MISSING)
                    subscribe(observer)
                    viewModel.disposables.add(observer)
                } } }
        return binding.root
    }

    override fun onDestroyView() {
        MultiAdapter.dispatchArgs()
        MultiAdapter.dispatchArgs()
        // clear() disposes the tracked subscriptions but leaves each container usable, so the next
        // onCreateView can add to them again.
        viewModel.repository.disposables.clear()
        viewModel.disposables.clear()
        disposables.clear()
        // Stops any coroutines still running in this scope before the view goes away.
        job.cancel()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        MultiAdapter.dispatchArgs()
        MultiAdapter.dispatchArgs()
            // The scroll position and the imageListShown flag are written under fixed keys; on
            // recreation savedInstanceState reaches the module through onCreateView.
            viewModel.repository
                .let { repository ->
                    outState.putInt("state_scroll_position", repository.scrollPosition)
                    outState.putBoolean("state_rate_point_added", repository.imageListShown)
        }
    }

    override fun onStart() {
        MultiAdapter.dispatchArgs()
        super.onStart()
        // The adapter is attached on every start, so the grid has its adapter again each time the
        // fragment becomes visible.
        binding.recyclerView.adapter = adapter
        MultiAdapter.dispatchArgs()
        viewModel.repository
            .let { repository ->
                val position = repository.scrollPosition
                // -1 means no position has been recorded; otherwise the stored position, say 12
                // after a rotation, is emitted once through scrollPositionSubject on each start.
                if (position != -1) {
                    repository.scrollPositionSubject
                        .accept(position)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MultiAdapter.dispatchArgs()
        super.onCreate(savedInstanceState)
        viewerContainerId =
            requireArguments().getInt("arg_viewer_container_id")
    }

    override fun onPause() {
        MultiAdapter.dispatchArgs()
        MultiAdapter.dispatchArgs()
        // isLoading is false while paused and true again in onResume.
        viewModel.repository.isLoading.accept(false)
        super.onPause()
    }

    override fun onResume() {
        MultiAdapter.dispatchArgs()
        super.onResume()
        MultiAdapter.dispatchArgs()
        // Set after super.onResume, so subscribers see true only once the fragment is resumed.
        viewModel.repository.isLoading.accept(true)
    }

    /** The screen bounds of the list item at position, while it is laid out. */
    override fun getViewerItemBounds(position: Int): Rect? {
        // Returns null when there is no layout manager or the item at that position is not
        // currently laid out, for example because it has scrolled off screen.
        val view = binding.recyclerView.layoutManager?.findViewByPosition(position) ?: return null
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The bounds are in screen coordinates: a 200x200 view whose top-left is at (100, 300)
        // gives Rect(100, 300, 300, 500).
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }

    /** The viewer has faded out: it is removed. */
    override fun onViewerFadeOutEnd() {
        (fragmentManager?.findFragmentById(viewerContainerId) as? ImageViewerFragment)?.removeFragment()
    }

    override fun onListScrolled() {
        // The first visible position stored here is what onSaveInstanceState saves and onStart
        // replays.
        viewModel.repository.scrollPosition = layoutManagerHolder.getFirstVisiblePosition()
    }

    override fun onBackPressed(): Boolean {
        MultiAdapter.dispatchArgs()
        // Stays false unless a fragment in viewerContainerId implements BackPressHandler and
        // reports that it handled the press, so with no viewer open the caller falls back to its
        // default back behaviour.
        var handled = false
        val fragment = fragmentManager?.findFragmentById(viewerContainerId) as? BackPressHandler

         fragment?.let { handled = it.onBackPressed() }
        return handled
    }

    companion object {
        const val NO_VALUE = 0
    }
}
