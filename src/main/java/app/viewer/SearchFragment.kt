/*
 * Hosts the floating search input. onCreateView builds the view model from the parent content
 * screen's component, binds it to the layout, and subscribes one StateEventHandler case to each
 * typed event the model sends. The coroutine job and the subscriptions live from onCreateView to
 * onDestroyView, the presenter's flag follows resume and pause, and the query and suggestions are
 * written into the saved bundle. Voice results and dialog answers come back through
 * onActivityResult and onResult and go on to the presenter. setSuggestionsHeight sizes the result
 * list to the suggestion count.
 */
package app.viewer

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ui.adapter.DirectoryListAdapter
import app.binding.SearchScreenBinding as FragmentFloatingInputBinding
import app.dialog.ResultListener
import app.action.ClearHistoryEvent
import app.action.CursorMoveEvent
import app.action.FolderListLoaded
import app.action.IntEvent
import app.action.ItemSelectedEvent
import app.action.KeyboardHideEvent
import app.action.NavigateBack
import app.action.ResetEvent
import app.action.TitleChangedEvent
import app.alert.ErrorState
import app.flow2.ResultForwarder
import app.suggest.cache.SerializableSuggestionsState
import app.suggest.cache.SuggestionsState
import android.content.Context
import app.ui.BackPressHandler
import app.flow2.SearchViewModel2
import com.google.android.gms.internal.ads.ur0
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import jp.dalvolix.usagigoya.imagesearchviewer.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Acts as its own coroutine scope, so coroutines started with this fragment as receiver use the
 * context below. That context reads job, which onCreateView sets, so using the scope before then
 * throws for the uninitialized lateinit property.
 */
class SearchFragment : Fragment(), CoroutineScope,
    BackPressHandler, ActivityResultCallback, ResultListener {

    companion object {
        /**
         * Held once in the companion and shared by the height animations of every instance.
         */
        val DECELERATE_INTERPOLATOR = DecelerateInterpolator()
    }

    lateinit var binding: FragmentFloatingInputBinding

    lateinit var viewModel: SearchViewModel2
    private lateinit var disposables: CompositeDisposable
    /**
     * A SupervisorJob, so one failing child coroutine does not cancel the others. A new one is
     * made for each view, since the previous one is cancelled in onDestroyView.
     */
    private lateinit var job: Job
    lateinit var adapter: DirectoryListAdapter

    /**
     * The last height animator started, kept so the next call to setSuggestionsHeight can cancel
     * it; it is null until the first animated change.
     */
    private var heightAnimator: ValueAnimator? = null

    // Coroutines run on the main thread and are cancelled together with the view.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onStart() {
        super.onStart()
        // The adapter is attached on every start, after onCreateView has created it.
        binding.resultList.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_floating_input, container, false)

        val context = requireContext()
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // The model is built from the saved state and whether an app takes the speech-recognition
        // intent, in the content screen's component.
        viewModel = (parentFragment as ContentFragment).component.searchViewModel(savedInstanceState, ur0.x(context, speechIntent))
        // executePendingBindings applies the model's bindings now rather than on the next frame,
        // so the view reflects the model before the subscriptions below run and before the initial
        // text is set.
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // Holds the fragment's own event subscriptions; onDestroyView disposes them before the job
        // is cancelled.
        disposables = CompositeDisposable()

        job = SupervisorJob()

        binding.resultList.layoutManager = LinearLayoutManager(getContext())

        // Request code 1 ties the adapter and the options dialog to the branch in onResult.
        adapter = DirectoryListAdapter(requireContext(), 1)

        // events is both the source subscribed to here and the sink onBackPressed sends to, so a
        // ClearHistoryEvent sent there reaches case 4 of the handler.
        val dispatcher = viewModel.events
        // Each event type gets its own case of the input's event handler.
        disposables += dispatcher.createTypedObservable<ResetEvent>().subscribe(StateEventHandler(this, 0))
        disposables += dispatcher.createTypedObservable<FolderListLoaded>().subscribe(StateEventHandler(this, 1))
        disposables += dispatcher.createTypedObservable<IntEvent>().subscribe(StateEventHandler(this, 2))
        disposables += dispatcher.createTypedObservable<TitleChangedEvent>().subscribe(StateEventHandler(this, 3))
        disposables += dispatcher.createTypedObservable<ClearHistoryEvent>().subscribe(StateEventHandler(this, 4))
        disposables += dispatcher.createTypedObservable<CursorMoveEvent>().subscribe(StateEventHandler(this, 5))
        disposables += dispatcher.createTypedObservable<NavigateBack>().subscribe(StateEventHandler(this, 6))
        disposables += dispatcher.createTypedObservable<KeyboardHideEvent>().subscribe(StateEventHandler(this, 7))
        disposables += dispatcher.createTypedObservable<ItemSelectedEvent>().subscribe(StateEventHandler(this, 8))

        // The presenter's outputs become the events above; they end with the model's
        // disposables. Started only after every subscription is in place, so nothing sent while
        // starting is lost.
        with(viewModel.service) {
            viewModel.disposables.add(resultItems.subscribe(ResultForwarder(viewModel, 0)))
            viewModel.disposables.add(searchStore.subscribe(ResultForwarder(viewModel, 1)))
            viewModel.disposables.add(stateUpdates.subscribe(ResultForwarder(viewModel, 2)))
            viewModel.disposables.add(clickEvents.subscribe(ResultForwarder(viewModel, 3)))
            viewModel.disposables.add(refreshEvents.subscribe(ResultForwarder(viewModel, 4)))
            viewModel.disposables.add(dismissEvents.subscribe(ResultForwarder(viewModel, 5)))
            viewModel.disposables.add(backEvents.subscribe(ResultForwarder(viewModel, 6)))
            viewModel.disposables.add(suggestionEvents.subscribe(ResultForwarder(viewModel, 7)))
        }

        if (savedInstanceState == null) {
            // The initial query text is applied only on a fresh creation. After recreation, the
            // restored state from savedInstanceState is used instead.
            binding.searchInput.setText(requireArguments().getString("arg_text"))
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The view model is cleared before the subscriptions and coroutines are disposed, so any
        // events it sends while clearing are still observed.
        viewModel.disposables.dispose()
        // The presenter's own subscriptions are ended here too, so nothing it holds keeps sending
        // after the view is gone.
        viewModel.service.disposables.dispose()
        disposables.dispose()
        // Cancelling the job cancels every coroutine started in this scope. The job is not reused,
        // and the next onCreateView makes a new one.
        job.cancel()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // queryHandler supplies both values saved below: the current suggestions and the query
        // string.
        val state = viewModel.service.queryHandler
        // This throws if the suggestions state has no value while the state is being saved.
        val suggestionsState = state.suggestionsState.value as SuggestionsState
        // The suggestion lists are copied into ArrayLists so they can go into the bundle as part
        // of a Serializable; either list stays null when it is absent.
        val historySet = suggestionsState.historySuggestions?.toCollection(ArrayList())
        val apiSet = suggestionsState.apiSuggestions?.toCollection(ArrayList())
        val serializableSuggestionsState =
            SerializableSuggestionsState(suggestionsState.status, historySet, apiSet)
        bundle.putSerializable("state_suggestions", serializableSuggestionsState)
        // The query is saved as a plain string, and a null query is stored as null.
        bundle.putString("state_shaped_query", state.query)
    }

    override fun onResume() {
        super.onResume()
        // The flag is true only while the fragment is resumed; onPause clears it.
        viewModel.service.loadingFlag.set(true)
    }

    override fun onPause() {
        // The presenter is marked as background before the superclass pauses, mirroring onResume,
        // which marks it as foreground after the superclass resumes.
        viewModel.service.loadingFlag.set(false)
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only while the input has focus: the search is cleared and focus
        // dropped. Otherwise back passes on to the next handler.
        return if (binding.searchInput.hasFocus()) {
            viewModel.service.clearSearch()
            viewModel.events.send(ClearHistoryEvent.instance)
            true
        } else {
            false
        }
    }

    /**
     * count is the number of suggestion rows to show. The list height becomes count rows, clipped
     * to the room left in the root, and it is animated from the current height when isAnimated is
     * true.
     */
    fun setSuggestionsHeight(count: Int, isAnimated: Boolean) {
        // Heights depend on the laid-out root, so retry once layout has happened.
        if (!binding.root.isLaidOut) {
            // Heights read before layout would be zero, so the retry waits for the next frame, and
            // it always runs without animation because the first visible size has no earlier
            // height to animate from.
            binding.root.post {
                setSuggestionsHeight(count, false)
            }
            return
        }

        // If the fragment has been detached by the time a posted retry runs, context is null and
        // the height is left as it is.
        val context = context ?: return
        val resources = context.resources
        val resultList = binding.resultList

        // Animation starts from the height last set in the layout params, which can be a value a
        // cancelled animation stopped at.
        val currentHeight = resultList.layoutParams.height
        val maxHeight = binding.root.run {
            // The space left is the root height minus the outer margin, the card's top and bottom
            // padding, and the list's own y offset within the root.
            height - resources.getDimensionPixelSize(R.dimen.floating_input_margin) - binding.card.paddingTop - resultList.y.toInt() - binding.card.paddingBottom
        }
        // The list grows by one row height per suggestion but never past the space left in the
        // card. For example, a 48px row with 10 suggestions asks for 480px, and that is capped at
        // maxHeight when the root is shorter.
        val targetHeight = Math.min(resources.getDimensionPixelSize(R.dimen.floating_input_suggestion_height) * count, maxHeight)
        // Any running animation is cancelled first, so two animators never write the list height
        // at the same time and the newest target wins.
        heightAnimator?.cancel()
        if (isAnimated) {
            // The local animator shadows the field and is stored there only after start, so the
            // next call cancels this one. For example, going from 96px to 240px, the listener
            // writes each intermediate height over 150 ms.
            val heightAnimator = ValueAnimator.ofInt(currentHeight, targetHeight)
            heightAnimator.addUpdateListener {
                // The height is written straight into the existing layout params, so requestLayout
                // is needed for the change to take effect.
                binding.resultList.layoutParams.height = it.animatedValue as Int
                binding.resultList.requestLayout()
            }
            heightAnimator.duration = 150L
            heightAnimator.interpolator = DECELERATE_INTERPOLATOR
            heightAnimator.start()
            this.heightAnimator = heightAnimator
        } else {
            // Without animation the target is written at once; a running animator was already
            // cancelled above, so it cannot overwrite this value afterwards.
            resultList.layoutParams.height = targetHeight
            resultList.requestLayout()
        }
    }

    /** Shows an error's message, unless the state is saved. */
    fun showDialog(request: ErrorState) {
        // showDialog, startVoiceSearch and confirmDelete all hand their argument to a
        // coroutine-lambda class and invoke it at once, with this fragment as scope and no
        // completion to resume.
        DialogShowAction(this, request, null).invoke(this, null)
    }

    /** Starts voice input through an app that takes the speech-recognition intent. */
    fun startVoiceSearch(context: Context) {
        StartVoiceSearchAction(this, context, null).invoke(this, null)
    }

    /** Asks whether to delete query from the search history; the answer comes to onResult. */
    fun confirmDelete(query: String) {
        DeleteQueryDialogAction(this, query, null).invoke(this, null)
    }

    override fun onResult(requestCode: Int, bundle: Bundle?) {
        // Only answers carrying request code 1, the code given to the adapter in onCreateView, are
        // handled; a null bundle is ignored.
        if (requestCode == 1 && bundle != null) {
            val suggestion = bundle.getString("option_suggestion")
            // A dialog result without a suggestion string is ignored.
            if (suggestion != null) {
                viewModel.service.queryHandler.deleteHistory(suggestion)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 0 that carries data is handled; a cancelled
        // recognition or any other request falls through silently.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                ?.takeIf { it.isNotEmpty() }
            if (results != null) {
                // The recognizer orders EXTRA_RESULTS by confidence, so the first entry is its
                // best match and the only one submitted.
                viewModel.service.submitQuery(results[0])
            }
        }
    }
}
