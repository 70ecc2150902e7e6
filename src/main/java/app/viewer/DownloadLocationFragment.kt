/*
 * Shows a folder list for choosing a download location and reacts to events from its view model.
 * The view model comes from a factory built from the activity's components and the saved bundle.
 * The fragment subscribes one ScreenEventHandler to each of nine event classes from the view
 * model's dispatcher and keeps every subscription in disposables. onDestroyView clears those
 * subscriptions, unsubscribes the view model and cancels the coroutine job. Back presses pop the
 * child back stack first. Permission results with request code 0 reload the directory. Dialog
 * results either clear the selection or create a folder in the child DirectoryFragment.
 */
package app.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.action.ClearBackStack
import app.action.DiscardChanges
import app.action.ErrorState
import app.action.ReplaceContent
import app.action.ResetEvent
import app.action.FinishActivity
import app.action.ShowState
import app.action.SlideContentFromLeft
import app.action.SlideContentFromRight
import app.binding.FabBaseBinding
import app.di.ViewModelFactory
import app.di2.SavedBundle
import app.dialog.ResultListener
import app.flow2.ContentViewModel
import app.ui.BackPressHandler
import app.ui2.MultiAdapter as Trace
import com.google.android.gms.internal.ads.kb1
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.dalvolix.usagigoya.imagesearchviewer.R
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.SimpleActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class DownloadLocationFragment :
    Fragment(),
    CoroutineScope,
    BackPressHandler,
    PermissionCallback,
    ResultListener {

    companion object {
        /**
         * Request code of the permission result that onPermissionResult handles; any other code is
         * ignored.
         */
        private const val DEFAULT_INT = 0
    }

    lateinit var binding: FabBaseBinding
    lateinit var viewModel: ContentViewModel
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Made anew in each onCreateView, so a recreated view never reuses subscriptions that were
     * already cleared.
     */
    private lateinit var disposables: CompositeDisposable
    /**
     * Parent job of this CoroutineScope. Since it is lateinit and first set in onCreateView,
     * reading coroutineContext before then throws UninitializedPropertyAccessException.
     */
    private lateinit var job: Job

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Trace.dispatchArgs()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_location, container, false)

        val savedBundle = SavedBundle(savedInstanceState)
        val simpleActivity = activity as SimpleActivity
        val model = simpleActivity.component
        // The SavedBundle wraps savedInstanceState, which may be null on first creation.
        viewModelFactory = ViewModelFactory(model.appComponent, model.activityComponent, savedBundle)
        viewModel = viewModelFactory.viewModelProvider.get()

        binding.viewModel = viewModel

        disposables = CompositeDisposable()
        job = Job()
        binding.mFab.setOnClickListener { onClickFab(this) }

        // The handler id selects how the fragment reacts to each event type
        val dispatcher = viewModel.dispatcher
        // Ids here map ShowState to 1 and run in order through DiscardChanges at 8, while
        // ResetEvent takes 0. Each Disposable is added so one clear() ends them all.
        dispatcher.createClassObservable(ShowState::class)
            .subscribe(ScreenEventHandler(this, 1)).also {
                disposables.add(
                    it
                )
            }
        dispatcher.createClassObservable(ErrorState::class)
            .subscribe(ScreenEventHandler(this, 2)).also {
                disposables.add(
                    it
                )
            }
        dispatcher.createClassObservable(ClearBackStack::class)
            .subscribe(ScreenEventHandler(this, 3)).also {
                disposables.add(
                    it
                )
            }
        dispatcher.createClassObservable(ReplaceContent::class)
            .subscribe(ScreenEventHandler(this, 4)).also {
                disposables.add(
                    it
                )
            }
        dispatcher.createClassObservable(SlideContentFromLeft::class)
            .subscribe(ScreenEventHandler(this, 5)).also {
                disposables.add(
                    it
                )
            }
        dispatcher.createClassObservable(SlideContentFromRight::class)
            .subscribe(ScreenEventHandler(this, 6)).also {
                disposables.add(
                    it
                )
            }
        dispatcher.createClassObservable(FinishActivity::class)
            .subscribe(ScreenEventHandler(this, 7)).also {
                disposables.add(
                    it
                )
            }
        dispatcher.createClassObservable(DiscardChanges::class)
            .subscribe(ScreenEventHandler(this, 8))
            .also { disposables.add(it) }
        dispatcher.createClassObservable(ResetEvent::class)
            .subscribe(ScreenEventHandler(this, 0)).also {
                disposables.add(
                    it
                )
            }
        // Paired with viewModel.unsubscribe() in onDestroyView.
        viewModel.subscribe()

        // On recreation the folder is not loaded again; the saved state went to the factory
        // through SavedBundle instead.
        if (savedInstanceState == null) {
            viewModel.loadDirectory()
        }

        return binding.root
    }

    override fun onDestroyView() {
        Trace.dispatchArgs()
        // Teardown runs before super: unsubscribe the view model, drop the Rx subscriptions, then
        // cancel the coroutines.
        viewModel.unsubscribe()
        disposables.clear()
        job.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        Trace.dispatchArgs()
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onStart() {
        Trace.dispatchArgs()
        super.onStart()
        viewModel.flushPendingState()
    }

    override fun onBackPressed(): Boolean {
        Trace.dispatchArgs()
        // With two child entries this pops one and returns true. With none it returns false, so
        // the back press is left to the caller.
        val entryCount = childFragmentManager.backStackEntryCount
        if (entryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override val coroutineContext: CoroutineContext
        get() = (Dispatchers.Main + job)

    override fun onPermissionResult(
        requestCode: Int,
        resultType: PermissionResultType,
        data: Bundle?
    ) {
        Trace.dispatchArgs()
        if (requestCode == DEFAULT_INT) {
            // The directory is reloaded for any result type. ERROR also shows an error afterwards.
            viewModel.reloadDirectory()
            if (resultType == PermissionResultType.ERROR) {
                viewModel.showError()
            }
        }
    }

    /** The new folder button asks for the name of the folder to make in the one shown. */
    private fun onClickFab(fragment: DownloadLocationFragment) {
        kb1.n(fragment, null, 0, NewFolderDialogAction(fragment, null), 3)
    }

    override fun onResult(requestCode: Int, data: Bundle?) {
        Trace.dispatchArgs()
        // Request code 1 only clears the view model's selection and reads no data.
        if (requestCode == 1) {
            viewModel.clearSelection()
        }
        // The new folder's name (request code 0) makes the folder in the one shown.
        if (requestCode == 0) {
            // The as? cast and safe calls skip the create when the content fragment is not a
            // DirectoryFragment or any link is null. The data bundle must carry a "name" string,
            // or the !! operators throw.
            val list = childFragmentManager.findFragmentById(R.id.content) as? DirectoryFragment
            list?.viewModel?.service?.state?.createDirectory(data!!.getString("name")!!)
        }
    }
}
