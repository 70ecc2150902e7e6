/*
 * Runs one image save on an io thread and keeps it in the image file manager's secondaryJob, so a
 * recreated dialog subscribes to the save already running instead of starting another.
 * secondaryJob holds the replayed observable and its connection; onCreate starts or reuses it, and
 * onDestroy cancels it only on a real removal. The dialog cannot be cancelled once started, and
 * its parent must be a SaveResultListener.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.image.MultiHandler
import app.imagesearch.UrlSource
import app.log.Logger
import app.search.SearchComponent
import app.settings.SettingsPrefs
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import jp.dalvolix.usagigoya.imagesearchviewer.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Saves an image into the download directory while showing a progress bar; SaveResultJob hands the
 * outcome to the parent viewer and closes the dialog.
 */
class SaveImageDialog : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        val classInit = 0
    }

    lateinit var disposables: CompositeDisposable

    lateinit var imageFileManager: SearchComponent

    @JvmField
    var stateHolder: com.bumptech.glide.c_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        // check throws IllegalStateException right away when the parent fragment is not a
        // SaveResultListener.
        check(parentFragment is SaveResultListener)
        val component = (requireContext().applicationContext as App).component
        imageFileManager = component.imageFileManagerProvider.get()
        disposables = CompositeDisposable()
        if (savedInstanceState == null) {
            // Only a fresh start begins a save; after recreation the running one is reused.
            val image = UrlSource(requireArguments().getString("arg_url")!!)
            val directory = (component.settingsPrefsProvider.get() as SettingsPrefs).downloadDirectory.value as File
            val fileManager = imageFileManager
            // Any earlier save that is still connected is cancelled before a new one replaces it.
            fileManager.secondaryJob?.let { (it.second as io.reactivex.rxjava3.disposables.Disposable).dispose() }
            // replay(1) keeps the single result, so a subscriber that arrives after the save has
            // finished still receives it; connect starts the work at once.
            val connectable = Observable.fromCallable { fileManager.saveImage(image, directory) }
                .subscribeOn(Schedulers.io())
                .replay(1)
            fileManager.secondaryJob = Pair(connectable, connectable.connect())
        }
        @Suppress("UNCHECKED_CAST")
        val saveTask = (imageFileManager.secondaryJob?.first as Observable<Any>?)?.firstOrError()
        // With no job there is no result to wait for, so the dialog closes itself; launching
        // defers the dismissal until after onCreate returns.
        if (saveTask == null) {
            lifecycleScope.launch(Dispatchers.Main) { dismissAllowingStateLoss() }
            return
        }
        // Results arrive on the main thread, and the subscription sits in disposables so onDestroy
        // can drop it.
        disposables.add(saveTask.observeOn(AndroidSchedulers.mainThread()).subscribe(MultiHandler(1, this)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.trace()
        val progress = ProgressBar(context)
        // The bar shows after a short delay, so quick saves show no spinner.
        if (savedInstanceState == null) {
            // Only a fresh start hides the bar at first; after recreation it is visible at once,
            // since the save is already under way.
            progress.visibility = View.GONE
            progress.postDelayed(VisibilityRunnable(progress, 1), 100L)
        }
        return progress
    }

    override fun onDestroy() {
        Logger.trace()
        // This stops delivery to this instance only; the shared save keeps running.
        disposables.dispose()
        // The shared save is dropped only when the dialog is really removed, not on recreation.
        if (isRemoving) {
            imageFileManager.secondaryJob?.let { (it.second as io.reactivex.rxjava3.disposables.Disposable).dispose() }
            // Clearing the slot lets the next dialog start a fresh save.
            imageFileManager.secondaryJob = null
        }
        super.onDestroy()
    }

    override fun onStart() {
        Logger.trace()
        super.onStart()
        // Launched on the main dispatcher, so it runs just after onStart returns; from then on
        // back presses do not close the dialog.
        lifecycleScope.launch(Dispatchers.Main) { isCancelable = false }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.trace()
        return Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent full-screen window dimmed by 0.6 shows only the progress bar over the
            // darkened screen, and outside touches never dismiss it.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
            setCanceledOnTouchOutside(false)
            window!!.setDimAmount(0.6f)
        }
    }
}
