/*
 * Builds a search screen inside a card, using a component created from the host activity's
 * component and a view model taken from it. onCreateView measures the floating input area from
 * dimension resources, links typed view-model events to EventDispatcher instances and service
 * outputs to SearchObserver instances, fills an empty screen from the initial argument data, and
 * adds the input child fragment on first creation. onPause and onResume toggle the service's
 * enabled flag and apply any pending content type. onDestroyView disposes every subscription and
 * cancels the coroutine job.
 */
package app.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.action.DefaultState
import app.action.OpenDrawer
import app.action.ReplaceContent
import app.binding.CardLayoutBinding
import app.destination.EmptyDestination
import app.destination.ImageList
import app.destination.Logo
import app.flow2.SearchScreenViewModel as SearchViewModel
import app.imagesearch.InitialItem
import app.imagesearch.Queried
import app.imagesearch.RelatedImage
import app.imagesearch.RelatedItemBase
import app.imagesearch2.SimilarByUri
import app.injection.EntryPointKey
import injection.DependencyComponent as SearchComponent
import injection.SwitchingProvider
import app.ui.BackPressHandler
import kotlinx.coroutines.Job as CoroutineJob
import kotlinx.coroutines.CoroutineScope as CoroutineOwner
import kotlinx.coroutines.Dispatchers
import app.log.AppLog
import app.util.FragmentArgs
import app.viewer.PopupMenuFactory as ImageListComponentHolder
import app.util.Rx
import app.util.ContentArgs
import app.flow2.SearchObserver
import app.flow2.ViewMapper
import app.action.ImageListComponentHolder as ViewAction
import jp.dalvolix.usagigoya.imagesearchviewer.R
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity

/**
 * As a coroutine scope this runs on the main dispatcher under job, which only exists after
 * onCreateView, so reading coroutineContext earlier throws for an uninitialized lateinit.
 */
class ContentFragment : Fragment(), CoroutineOwner, BackPressHandler, ImageListComponentHolder {

  private lateinit var binding: CardLayoutBinding
  lateinit var component: SearchComponent
  lateinit var viewModel: SearchViewModel
  /**
   * Holds only the event subscriptions; subscriptions to service outputs go into
   * viewModel.disposables instead.
   */
  private lateinit var disposables: CompositeDisposable
  private lateinit var job: CoroutineJob

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    AppLog.trace()
    binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_search, container, false
    )
    val initialData: RelatedItemBase = Rx.argument(FragmentArgs.of(this), "arg_initial_data")
    // Example: an edit height of 48, a margin of 8 and a card top padding of 4 give 60 px.
    val inputAreaHeight = resources.getDimensionPixelSize(R.dimen.floating_input_edit_height) +
        resources.getDimensionPixelSize(R.dimen.floating_input_margin) + binding.cardView.paddingTop
    // Adds the card bottom padding and the grid margin to the input height, so 60 + 4 + 6 gives 70
    // px.
    val contentTopMargin = resources.getDimensionPixelSize(R.dimen.floating_input_edit_height) +
        resources.getDimensionPixelSize(R.dimen.floating_input_margin) + binding.cardView.paddingTop +
        binding.cardView.paddingBottom + resources.getDimensionPixelOffset(R.dimen.image_list_grid_margin)
    val args = ContentArgs(savedInstanceState, initialData, contentTopMargin, inputAreaHeight)
    // Requires the host activity to be a MainActivity; any other host fails the cast with
    // ClassCastException.
    component = with((activity as MainActivity).component) { SearchComponent(repo, parent, args) }
    viewModel = component.viewModelProvider.get() as SearchViewModel
    binding.viewModel = viewModel
    disposables = CompositeDisposable()
    job = Rx.job()
    // A negative top margin pulls topContainer up beneath the card, so 60 + 4 becomes a margin of
    // -64.
    val inputContentMargin = inputAreaHeight + binding.cardView.paddingBottom
    (binding.topContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, -inputContentMargin, 0, 0)
    // Each event class gets its own typed stream and EventDispatcher, told apart by the index, and
    // is disposed with the fragment's view.
    val events = viewModel.events
    events.createTypedObservable(DefaultState::class)
      .subscribe(EventDispatcher(this, 0))
      .let { Rx.add(disposables, it) }
    events.createTypedObservable(OpenDrawer::class)
      .subscribe(EventDispatcher(this, 1))
      .let { Rx.add(disposables, it) }
    events.createTypedObservable(ReplaceContent::class)
      .subscribe(EventDispatcher(this, 2))
      .let { Rx.add(disposables, it) }
    AppLog.mark()
    viewModel.service.run {
      loadingOutput
        .subscribe(SearchObserver(viewModel, 0))
        .let { Rx.add(viewModel.disposables, it) }
      // Each result is mapped through TOOLBAR_SCROLL and sent back into the same event stream as a
      // ViewAction.
      resultsOutput
        .subscribe { events.send(ViewMapper.TOOLBAR_SCROLL.apply(it) as ViewAction) }
        .let { Rx.add(viewModel.disposables, it) }
      filterOutput
        .subscribe(SearchObserver(viewModel, 1))
        .let { Rx.add(viewModel.disposables, it) }
      errorOutput
        .subscribe(SearchObserver(viewModel, 2))
        .let { Rx.add(viewModel.disposables, it) }
      val contentType = Rx.value<Any>(loadingSubject)
      // Only an empty screen gets filled from the initial data
      if (contentType == EmptyDestination.INSTANCE) {
        // Inside run, this.initialData is the service's property, not the local value read from
        // the arguments; subtypes not listed leave the screen unchanged.
        when (val data = this.initialData) {
          is InitialItem -> resultsSubject.set(Logo(0))
          is Queried -> filterModel.setText(data.query)
          is RelatedImage -> resultsSubject.set(
            ImageList(
              SimilarByUri(data.imageUri.toString()), columnCount, maxItems, pageSize
            )
          )
        }
      }
    }
    // After a restore the child fragment manager brings back the existing input fragment, so one
    // is only created when there is no saved state.
    if (savedInstanceState == null) {
      val fragment = SearchFragment().apply {
        arguments = Bundle().also {
          // Only a Queried value pre-fills the input text; every other case stores null.
          it.putString(
            "arg_text", when (val dt = initialData) {
              is Queried -> dt.query
              else -> null
            }
          )
        }
      }
      childFragmentManager.beginTransaction().apply {
        replace(R.id.input, fragment)
      }.commit()
    }
    return binding.root
  }

  override fun onDestroyView() {
    AppLog.trace()
    viewModel.let { vm ->
      AppLog.mark()
      // Disposes service, view model and fragment subscriptions, then cancels the job, ending
      // everything started in onCreateView.
      vm.service.disposables.dispose()
      vm.disposables.dispose()
    }
    disposables.dispose()
    job.cancel()
    super.onDestroyView()
  }

  override fun onPause() {
    AppLog.trace()
    viewModel.let { vm ->
      AppLog.mark()
      // While paused the service is disabled; onResume turns it back on.
      vm.service.enabledSubject.set(false)
    }
    super.onPause()
  }

  override fun onResume() {
    AppLog.trace()
    super.onResume()
    viewModel.let { vm ->
      AppLog.mark()
      vm.service.let { dl ->
        dl.enabledSubject.set(true)
        // Re-enables the service first, then applies a content type held back while paused and
        // clears it so it is applied only once.
        dl.pendingContentType?.let(dl.resultsSubject::set)
        dl.pendingContentType = null
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    AppLog.trace()
    viewModel.let { vm ->
      AppLog.mark()
      // Saves the current loadingSubject value, which comes back through savedInstanceState into
      // ContentArgs on recreation.
      outState.putParcelable("state_current_content_type", Rx.value(vm.service.loadingSubject))
    }
  }

  override fun onBackPressed(): Boolean {
    AppLog.trace()
    // The content child is asked first, then the input child; false means neither consumed the
    // press and the caller handles it.
    val fragment = childFragmentManager.findFragmentById(R.id.content)
    return if (
      (fragment as? BackPressHandler)?.onBackPressed() == true ||
      (childFragmentManager.findFragmentById(R.id.input) as? BackPressHandler)?.onBackPressed() == true
    ) true else false
  }

  /**
   * Each key gets a new provider built from this fragment's component.
   */
  override fun createPopupMenu(key: EntryPointKey): SwitchingProvider =
    with(component) { SwitchingProvider(repo, dependencies, component, key) }

  override val coroutineContext get() = Dispatchers.Main + job

  companion object {

    @JvmField
    val DEFAULT_STATE = 0

    /** Lets the card scroll away with the content, or locks it in place. */
    @JvmStatic
    fun setScrollEnabled(fragment: ContentFragment, enabled: Boolean) = setScrollLocked(fragment, !enabled)

    // Clears the scroll flag while locked so the app bar stays in place
    @JvmStatic
    fun setScrollLocked(fragment: ContentFragment, locked: Boolean) {
      val params: AppBarLayout.LayoutParams =
        fragment.binding.cardView.layoutParams as AppBarLayout.LayoutParams
      val flags = params.scrollFlags
      params.scrollFlags =
        if (locked)
          // Clearing only the scroll bit keeps every other flag as it was.
          flags and AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL.inv()
        else flags or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
      // Assigning the params back makes the view apply the changed flags.
      fragment.binding.cardView.layoutParams = params
    }
  }
}
