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
import app.animator.SuggestionItemAnimator
import app.databinding.FragmentFloatingInputBinding
import app.dialog.ResultListener
import app.dialog.SuggestionOptionsDialogFragment
import app.event.ClearFocusEvent
import app.event.HideKeyboardEvent
import app.event.ScrollSuggestionsToTopEvent
import app.event.SetQueryTextEvent
import app.event.ShowKeyboardEvent
import app.event.ShowSuggestionOptionsEvent
import app.event.StartSpeechRecognitionEvent
import app.event.SuggestionsChangedEvent
import app.event.SuggestionsHeightChangedEvent
import app.module.SearchArguments
import app.ui.BackPressHandler
import app.flow2.SearchViewModel2
import com.google.android.gms.internal.ads.ur0
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import jp.dalvolix.usagigoya.imagesearchviewer.R
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

internal class FloatingInputFragment : Fragment(), CoroutineScope,
    BackPressHandler, ActivityResultCallback, ResultListener {

    companion object {
        val DECELERATE_INTERPOLATOR = DecelerateInterpolator()
    }

    private lateinit var binding: FragmentFloatingInputBinding

    @Inject
    lateinit var viewModel: SearchViewModel2
    private lateinit var disposables: CompositeDisposable
    private lateinit var job: Job
    private lateinit var adapter: DirectoryListAdapter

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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_floating_input, container, false)

        val context = requireContext()
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // The arguments combine saved state with the result of ur0.x for the speech-recognition
        // intent, and they are built before injection needs them.
        val searchArguments = SearchArguments(savedInstanceState, ur0.x(context, speechIntent))

        (parentFragment as SearchFragment).component
            .floatingInputComponent(searchArguments)
            .inject(this)
        binding.viewModel = viewModel
        binding.executePendingBindings()

        disposables = CompositeDisposable()

        job = SupervisorJob()

        binding.resultList.layoutManager = LinearLayoutManager(getContext())
        val itemAnimator = SuggestionItemAnimator()
        itemAnimator.onAnimationsFinished = viewModel::onSuggestionAnimationsFinished
        binding.resultList.itemAnimator = itemAnimator

        // Request code 1 ties the adapter and the options dialog to the branch in onResult.
        adapter = DirectoryListAdapter(requireContext(), 1)

        val dispatcher = viewModel.dispatcher
        disposables += dispatcher.createTypedObservable<SuggestionsChangedEvent>().subscribe {
            adapter.setSuggestions(it.suggestions)
        }
        disposables += dispatcher.createTypedObservable<SuggestionsHeightChangedEvent>().subscribe {
            setSuggestionsHeight(it.count, it.isAnimated)
        }
        disposables += dispatcher.createTypedObservable<StartSpeechRecognitionEvent>().subscribe {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // Request code 0 identifies speech results in onActivityResult.
            startActivityForResult(intent, 0)
        }
        disposables += dispatcher.createTypedObservable<ClearFocusEvent>().subscribe {
            binding.searchInput.clearFocus()
        }
        disposables += dispatcher.createTypedObservable<ShowKeyboardEvent>().subscribe {
            requireContext().getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(binding.searchInput, 0)
        }
        disposables += dispatcher.createTypedObservable<HideKeyboardEvent>().subscribe {
            requireContext().getSystemService(InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
        }
        disposables += dispatcher.createTypedObservable<ShowSuggestionOptionsEvent>().subscribe {
            SuggestionOptionsDialogFragment.newInstance(1, it.suggestion).show(childFragmentManager, null)
        }
        disposables += dispatcher.createTypedObservable<SetQueryTextEvent>().subscribe {
            binding.searchInput.setText(it.text)
        }
        disposables += dispatcher.createTypedObservable<ScrollSuggestionsToTopEvent>().subscribe {
            binding.resultList.scrollToPosition(0)
        }

        // The view model is started only after every subscription is in place, so events
        // dispatched during start reach the view.
        viewModel.start()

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
        viewModel.onCleared()
        disposables.dispose()
        job.cancel()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        val state = viewModel.presenter.state
        // This throws if the suggestions state has no value while the state is being saved.
        val suggestionsState = state.suggestionsState.value!!
        // The suggestion lists are copied into ArrayLists so they can go into the bundle as part
        // of a Serializable; either list stays null when it is absent.
        val historySet = suggestionsState.historySuggestions?.toCollection(ArrayList())
        val apiSet = suggestionsState.apiSuggestions?.toCollection(ArrayList())
        val serializableSuggestionsState =
            SerializableSuggestionsState(suggestionsState.status, historySet, apiSet)
        bundle.putSerializable("state_suggestions", serializableSuggestionsState)
        bundle.putString("state_shaped_query", state.query)
    }

    override fun onResume() {
        super.onResume()
        viewModel.presenter.setForeground(true)
    }

    override fun onPause() {
        // The presenter is marked as background before the superclass pauses, mirroring onResume,
        // which marks it as foreground after the superclass resumes.
        viewModel.presenter.setForeground(false)
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only while the input has focus: the search is cleared and focus
        // dropped. Otherwise back passes on to the next handler.
        return if (binding.searchInput.hasFocus()) {
            viewModel.presenter.clearSearch()
            viewModel.dispatcher.dispatch(ClearFocusEvent)
            true
        } else {
            false
        }
    }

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
            resultList.layoutParams.height = targetHeight
            resultList.requestLayout()
        }
    }

    override fun onResult(requestCode: Int, bundle: Bundle?) {
        if (requestCode == 1 && bundle != null) {
            val suggestion = bundle.getString("option_suggestion")
            // A dialog result without a suggestion string is ignored.
            if (suggestion != null) {
                viewModel.onDeleteSuggestionButtonClick(suggestion)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                ?.takeIf { it.isNotEmpty() }
            if (results != null) {
                viewModel.submitQuery(results[0])
            }
        }
    }
}
