/*
 * Shows the history list. onCreateView builds a FragmentComponent from the pair returned by
 * MainActivity.componentHolder(), takes the view model from it and binds it to the layout. It then
 * attaches a HistoryListAdapter and subscribes observers to the view model's events and to three
 * service streams. onDestroyView releases those observers and the job. onSaveInstanceState stores
 * the selected histories, and onResult deletes them. Every lateinit field is first set in
 * onCreateView, so no other override may run before it.
 */
package app.viewer

import ui.adapter.HistoryListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListToolbarBinding
import com.google.android.gms.internal.ads.ec1
import com.google.android.gms.internal.ads.sr0
import component.FragmentComponent
import app.signal.ObservableHandler
import app.dialog.ResultListener
import app.viewer.ViewerEventDispatcher
import app.functional2.ErrorActions
import inject.ActivityDependencies as ComponentHolder
import app.di.AppRepository as DependencyComponent
import jp.dalvolix.usagigoya.imagesearchviewer.R
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.MainActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.log.AppLog
import app.observer.CallbackObserver
import injection.SwitchingProvider
import app.di2.SavedBundle
import app.analytics.HistoryScreen
import app.flow2.ResultConsumer
import app.viewer.ActionModeCallback as SelectionEvent
import app.flow2.ImageViewModel as HistoryViewModel

class HistoryFragment : Fragment(), CoroutineScope, ResultListener {

    /**
     * Coroutines on this scope run on the main thread and are bound to job, which lives only from
     * onCreateView until onDestroyView cancels it. Because job is lateinit, reading this context
     * earlier throws.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var job: Job

    private lateinit var binding: ListToolbarBinding

    lateinit var viewModel: HistoryViewModel

    private var historySubscription: CallbackObserver? = null

    lateinit var actionModeCallback: SelectionEvent

    lateinit var adapter: HistoryListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppLog.trace()
        job = sr0.b()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false)

        val savedBundle = SavedBundle(savedInstanceState)
        // The pair's first and second parts are cast to the repository and activity-dependency
        // types. The cast on activity throws if the host is not a MainActivity.
        val components = (activity as MainActivity).componentHolder()
        val component = FragmentComponent(
            components.first as DependencyComponent,
            components.second as ComponentHolder,
            savedBundle,
            0
        )
        viewModel = component.viewModelProvider.get() as HistoryViewModel
        binding.viewModel = viewModel

        binding.g()
        adapter = HistoryListAdapter(component, LayoutInflater.from(ec1.d(this)))
        binding.list.layoutManager = LinearLayoutManager(ec1.d(this))
        binding.list.adapter = adapter

        actionModeCallback = SelectionEvent(viewModel)

        val events = viewModel.events
        val errorMissing = ErrorActions.ON_ERROR_MISSING
        historySubscription = CallbackObserver(ObservableHandler(15, this), errorMissing).also {
            events.subscribe(it)
        }

        val model = viewModel
        AppLog.trace()
        val service = model.service
        val modelDisposables = model.disposables
        // Three observers are built here. Each pairs a ResultConsumer over the view model, with
        // its own index 0, 1 or 2, and listens to items, selectionChanges and historySelected in
        // that order. Each is passed to sr0.U with model.disposables, the composite that
        // onDestroyView disposes.
        CallbackObserver(ResultConsumer(model, 0), errorMissing).also {
            service.items.subscribe(it)
            sr0.U(modelDisposables, it)
        }
        CallbackObserver(ResultConsumer(model, 1), errorMissing).also {
            service.selectionChanges.subscribe(it)
            sr0.U(modelDisposables, it)
        }
        CallbackObserver(ResultConsumer(model, 2), errorMissing).also {
            service.historySelected.subscribe(it)
            sr0.U(modelDisposables, it)
        }
        return binding.root
    }

    override fun onDestroyView() {
        AppLog.trace()
        val model = viewModel
        AppLog.trace()
        // The service composite, the model composite, the separately stored event observer and the
        // job are all released before super.onDestroyView().
        model.service.disposables.dispose()
        model.disposables.dispose()
        historySubscription?.dispose()
        job.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        AppLog.trace()
        super.onResume()
        val model = viewModel
        AppLog.trace()
        model.settings.event(HistoryScreen.HISTORY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        AppLog.trace()
        val model = viewModel
        AppLog.trace()
        val service = model.service
        // The selection is copied into a HashSet, which is Serializable, so the bundle holds its
        // own snapshot, independent of later selection changes.
        outState.putSerializable(
            "state_selected_histories",
            HashSet(sr0.E(service.selectedHistory) as Collection<*>)
        )
    }

    override fun onResult(which: Int, result: Bundle?) {
        AppLog.trace()
        // Only result 0 acts. The selection is read first, deleted from the repository, and only
        // then replaced with an empty set; clearing it first would pass an empty set to delete.
        if (which == 0) {
            val model = viewModel
            AppLog.trace()
            val service = model.service
            val histories = sr0.E(service.selectedHistory) as Set<*>
            service.repository.delete(histories)
            service.selectedHistory.accept(emptySet<Any>())
        }
    }
}
