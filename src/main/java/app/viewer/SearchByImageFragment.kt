/*
 * Hosts the search-by-image screen. onCreateView builds a DependencyComponent from MainActivity's
 * component and SearchByImageArgs, takes the view model from it, and subscribes two groups of
 * observers. Event observers filter viewModel.events by class and are paired with the fragment's
 * own disposables. State observers follow the view model's output streams and are paired with
 * model.disposables. A content type held in state.pendingType is replayed once on start or resume,
 * and onActivityResult turns results for requests 0 and 1 into a selection or an
 * ImageUriLoadedEvent.
 */
package app.viewer

import app.viewer.PopupMenuFactory as ImageListComponentHolder
import app.action.ClearEvent
import app.action.DefaultState
import app.action.ImageUriLoadedEvent
import app.action.OpenDrawer
import app.action.ReplaceContent
import app.action.ResetEvent
import app.action.TakePhoto
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import args.SearchByImageArgs
import app.binding.ToolbarLayoutBinding
import com.google.android.gms.internal.ads.ec1
import com.google.android.gms.internal.ads.sr0
import com.google.android.gms.internal.ads.ur0
import com.google.android.material.appbar.AppBarLayout
import app.destination.EmptyDestination
import app.destination.Logo
import app.functional2.ErrorActions
import injection.SwitchingProvider as ImageListComponent
import injection.DependencyComponent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.dalvolix.usagigoya.imagesearchviewer.R
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.log.AppLog
import app.injection.EntryPointKey as ImageListModule
import app.observer.CallbackObserver
import app.rx.MappedObservable as TransformedStream
import app.viewer.ViewerEventDispatcher as SearchByImageEventConsumer
import app.viewer.EventForwarder as SearchByImageStateConsumer
import injection.SwitchingProvider
import app.ui.BackPressHandler
import app.flow2.ContentErrorViewModel as SearchByImageViewModel
import app.flow2.ViewMapper

class SearchByImageFragment : Fragment(), CoroutineScope, BackPressHandler, ActivityResultCallback, ImageListComponentHolder {

    /**
     * Bound to job, which exists only between onCreateView and onDestroyView. Because job is
     * lateinit, reading this context earlier throws.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object {
        /**
         * Used as the index into the one-element TypedArray read in onCreateView, which is the
         * actionBarSize slot. DEFAULT_INT is an alias of it.
         */
        const val DEFAULT_INDEX = 0
        const val DEFAULT_INT = DEFAULT_INDEX

        /** Lets the toolbar scroll away with the content, or pins it. */
        @JvmStatic
        fun setToolbarScrollable(fragment: SearchByImageFragment, scrollable: Boolean) = setToolbarPinned(fragment, !scrollable)

        /** Pins the toolbar by clearing its scroll flag, or lets it scroll away again. */
        @JvmStatic
        fun setToolbarPinned(fragment: SearchByImageFragment, pinned: Boolean) {
            // Flags are edited bitwise, so only SCROLL_FLAG_SCROLL changes. With
            // SCROLL|ENTER_ALWAYS (1|4 = 5), pinning gives 5 and not 1 = 4, and unpinning restores
            // 5. The layoutParams are assigned back so the toolbar lays out again with the new
            // flags.
            val params = fragment.binding.toolbar.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = if (pinned) {
                params.scrollFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL.inv()
            } else {
                params.scrollFlags or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            }
            fragment.binding.toolbar.layoutParams = params
        }
    }

    private lateinit var binding: ToolbarLayoutBinding
    lateinit var component: DependencyComponent
    lateinit var viewModel: SearchByImageViewModel
    private lateinit var disposables: CompositeDisposable
    private lateinit var job: Job

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLog.trace()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_by_image, container, false)

        // The action bar height in pixels is read from the theme, falling back to 0 if the
        // attribute is absent. The TypedArray is recycled before the value is returned.
        val insetTop: Int = ec1.d(this).obtainStyledAttributes(
            intArrayOf(android.R.attr.actionBarSize)
        ).let {
            val value = it.getDimensionPixelSize(DEFAULT_INDEX, 0)
            it.recycle()
            value
        }
        val args = SearchByImageArgs(savedInstanceState, R.id.viewer_container, insetTop)
        // Kept in a field because createPopupMenu derives image-list components from it after
        // onCreateView.
        component = with((activity as MainActivity).component) { DependencyComponent(repo, parent, args) }
        viewModel = component.viewModelProvider.get() as SearchByImageViewModel

        binding.viewModel = viewModel

        disposables = CompositeDisposable()
        job = sr0.b()

        binding.toolbar.inflateMenu(R.menu.toolbar_search_by_image)
        // The take-photo item is removed when ur0.x returns false for an image-capture intent, so
        // the menu must be inflated first.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (!ur0.x(ec1.d(this), intent)) {
            binding.toolbar.menu.removeItem(R.id.action_take_photo)
        }

        val events = viewModel.events
        val errorMissing = ErrorActions.ON_ERROR_MISSING
        // Each event class gets its own observer: this fragment plus a distinct index.
        // DefaultState alone takes a state consumer over the view model as its second argument
        // instead of ON_ERROR_MISSING.
        CallbackObserver(SearchByImageEventConsumer(this, 2), errorMissing).also {
            events.observe(OpenDrawer::class).subscribe(it)
            sr0.U(disposables, it)
        }
        CallbackObserver(SearchByImageEventConsumer(this, 4), errorMissing).also {
            events.observe(ClearEvent::class).subscribe(it)
            sr0.U(disposables, it)
        }
        CallbackObserver(SearchByImageEventConsumer(this, 3), errorMissing).also {
            events.observe(TakePhoto::class).subscribe(it)
            sr0.U(disposables, it)
        }
        CallbackObserver(SearchByImageEventConsumer(this, 0), errorMissing).also {
            events.observe(ReplaceContent::class).subscribe(it)
            sr0.U(disposables, it)
        }
        CallbackObserver(SearchByImageEventConsumer(this, 1), SearchByImageStateConsumer(viewModel, 0)).also {
            events.observe(DefaultState::class).subscribe(it)
            sr0.U(disposables, it)
        }
        CallbackObserver(SearchByImageEventConsumer(this, 5), errorMissing).also {
            events.observe(ImageUriLoadedEvent::class).subscribe(it)
            sr0.U(disposables, it)
        }
        CallbackObserver(SearchByImageEventConsumer(this, 6), errorMissing).also {
            events.observe(ResetEvent::class).subscribe(it)
            sr0.U(disposables, it)
        }

        val model = viewModel
        AppLog.trace()
        val state = model.state
        val modelDisposables = model.disposables
        // canSearch passes through ViewMapper.TOOLBAR_SCROLL before reaching consumer 3.
        val toolbarScrollable = TransformedStream(state.canSearch, ViewMapper.TOOLBAR_SCROLL, 1)
        CallbackObserver(SearchByImageStateConsumer(model, 3), errorMissing).also {
            toolbarScrollable.subscribe(it)
            sr0.U(modelDisposables, it)
        }
        val contentType = state.searchResults
        CallbackObserver(SearchByImageStateConsumer(model, 2), errorMissing).also {
            contentType.subscribe(it)
            sr0.U(modelDisposables, it)
        }
        CallbackObserver(SearchByImageStateConsumer(model, 6), errorMissing).also {
            state.errorOutput.subscribe(it)
            sr0.U(modelDisposables, it)
        }
        CallbackObserver(SearchByImageStateConsumer(model, 4), errorMissing).also {
            state.loadingOutput.subscribe(it)
            sr0.U(modelDisposables, it)
        }
        CallbackObserver(SearchByImageStateConsumer(model, 5), errorMissing).also {
            state.resultsOutput.subscribe(it)
            sr0.U(modelDisposables, it)
        }
        CallbackObserver(SearchByImageStateConsumer(model, 7), errorMissing).also {
            state.selectionOutput.subscribe(it)
            sr0.U(modelDisposables, it)
        }
        CallbackObserver(SearchByImageStateConsumer(model, 1), errorMissing).also {
            state.shareOutput.subscribe(it)
            sr0.U(modelDisposables, it)
        }
        CallbackObserver(SearchByImageStateConsumer(model, 0), errorMissing).also {
            state.uploadOutput.subscribe(it)
            sr0.U(modelDisposables, it)
        }

        // This runs after every observer above is subscribed. Only when the current type equals
        // EmptyDestination.INSTANCE is a Logo sized by gridColumns pushed into loadingSubject; any
        // other type is left as it is.
        if (sr0.E(state.currentContentType) == EmptyDestination.INSTANCE) {
            state.loadingSubject.accept(Logo(state.gridColumns))
        }

        return binding.root
    }

    override fun onDestroyView() {
        AppLog.trace()
        val model = viewModel
        AppLog.trace()
        // Both composites are released: the model's for the state observers and the fragment's for
        // the event observers.
        model.disposables.dispose()
        disposables.dispose()
        job.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        AppLog.trace()
        val model = viewModel
        AppLog.trace()
        super.onPause()
    }

    override fun onResume() {
        AppLog.trace()
        super.onResume()
        val model = viewModel
        AppLog.trace()
        val state = model.state
        // A content type queued while the state was saved is replayed here once, then
        // cleared so onStart and onResume never emit it twice.
        state.pendingType?.let { state.loadingSubject.accept(it) }
        state.pendingType = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        AppLog.trace()
        val model = viewModel
        AppLog.trace()
        val state = model.state
        // A null currentContentType value is stored as null. photoUri is saved because
        // onActivityResult reads it for request 0.
        outState.putParcelable(
            "state_current_content_type",
            state.currentContentType.value as Parcelable?
        )
        outState.putParcelable("state_pending_content_type", state.pendingType)
        outState.putParcelable("state_photo_image_uri", state.photoUri)
    }

    override fun onStart() {
        AppLog.trace()
        super.onStart()
        val model = viewModel
        AppLog.trace()
        val state = model.state
        // onStart runs before onResume, so a pending type is normally emitted here, and onResume
        // then finds null.
        state.pendingType?.let { state.loadingSubject.accept(it) }
        state.pendingType = null
    }

    override fun onBackPressed(): Boolean {
        AppLog.trace()
        // Returns false when R.id.content holds no fragment or one that is not a BackPressHandler,
        // leaving the press to the caller.
        return (childFragmentManager.findFragmentById(R.id.content) as? BackPressHandler)
            ?.onBackPressed()
            ?: false
    }

    override fun createPopupMenu(module: ImageListModule): ImageListComponent =
        component.imageListComponent(module) as ImageListComponent

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.trace()
        super.onActivityResult(requestCode, resultCode, data)
        // 0: photo taken with the camera, 1: image picked and returned in the intent
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            val model = viewModel
            AppLog.trace()
            val state = model.state
            state.photoUri?.let {
                state.selectionSubject.accept(it)
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            if (uri != null) {
                val model = viewModel
                uri.toString()
                AppLog.trace()
                // Posted to model.events, the stream the ImageUriLoadedEvent observer in
                // onCreateView listens on.
                model.events.post(ImageUriLoadedEvent(uri))
            }
        }
    }
}
