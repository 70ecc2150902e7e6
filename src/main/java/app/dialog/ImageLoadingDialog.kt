/*
 * Covers the screen with a spinner while the image from the arguments is turned into a file on the
 * io scheduler, then passes the result to MultiHandler. The running load is kept in the shared
 * SearchComponent's loadTask as a replayed observable and its connection, not in the fragment. A
 * recreated dialog therefore subscribes to the same load instead of starting another. onCreate and
 * onStart both fall back to DismissIfVisibleJob when no task exists. onDestroy drops the task only
 * when the fragment is really being removed.
 */
package app.dialog

import android.animation.ValueAnimator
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

import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import jp.dalvolix.usagigoya.imagesearchviewer.App

import app.imagesearch.ImageSource
import app.log.Logger
import app.search.SearchComponent
import app.image.MultiHandler
import app.result.LoadResult
import kotlinx.coroutines.Dispatchers
import com.google.android.gms.internal.ads.kb1
import kotlinx.coroutines.launch

class ImageLoadingDialog : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        val classInit = 0
    }




    /**
     * Holds only this instance's subscription, so disposing it in onDestroy leaves the shared
     * connection running.
     */
    lateinit var disposables: CompositeDisposable

    lateinit var imageFileManager: SearchComponent

    @JvmField
    var stateHolder: LoadResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        // Fails at creation with IllegalStateException when the parent can't take the result.
        check(parentFragment is ImageResultListener)
        val app = requireContext().applicationContext as App
        imageFileManager = app.component.imageFileManagerProvider.get()
        disposables = CompositeDisposable()
        // When state is restored, no new load starts here, and the checks below work with whatever
        // task imageFileManager still holds.
        if (savedInstanceState == null) {
            val image = requireArguments().getParcelable<ImageSource>("arg_image_object")
            val fileManager = imageFileManager
            // A new load replaces any task still running
            fileManager.loadTask?.second?.dispose()
            // replay makes the load shared and keeps its result for a later subscriber, and
            // connect starts it at once, so the result is not lost between recreations.
            val connectable = Observable.fromCallable { fileManager.createImageFile(image) }
                .subscribeOn(Schedulers.io())
                .replay(1)
            fileManager.loadTask = Pair(connectable, connectable.connect())
        }
        // fromCallable emits one value or an error, so firstOrError yields the replayed file or
        // the failure, even if the load finished before this subscription.
        val loadImageTask = imageFileManager.loadTask?.first?.firstOrError()
        if (loadImageTask == null) {
            // Returning here leaves disposables empty, so onDestroy has nothing of this instance
            // to dispose.
            kb1.n(lifecycleScope, Dispatchers.Main, 0, DismissIfVisibleJob(this, null), 2)
            return
        }
        // The result becomes the dialog's state and ResultDispatchJob hands it to the parent and
        // closes the dialog, which makes isRemoving true and so onDestroy drops the shared task.
        val disposable = loadImageTask.observeOn(AndroidSchedulers.mainThread()).subscribe(MultiHandler(0, this))
        disposables.add(disposable)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        Logger.trace()
        val progress = ProgressBar(context)
        if (savedInstanceState == null) {
            // The spinner stays hidden until the fade starts after 100 ms, so a load that ends
            // sooner never shows it.
            progress.visibility = View.GONE
            progress.alpha = 0f
            ViewCompat.animate(progress)
                .setDuration(300L)
                .alpha(1f)
                .setStartDelay(100L)
                .withStartAction { progress.visibility = View.VISIBLE }
                .start()
        }
        return progress
    }

    override fun onDestroy() {
        Logger.trace()
        disposables.dispose()
        // isRemoving is false when the fragment is destroyed for recreation, so the connection
        // survives for the next instance; a real removal disposes it and clears the slot.
        if (isRemoving) {
            imageFileManager.loadTask?.second?.dispose()
            imageFileManager.loadTask = null
        }
        super.onDestroy()
    }

    override fun onStart() {
        Logger.trace()
        super.onStart()
        // The task is checked again because it may have been cleared since onCreate.
        val loadImageTask = imageFileManager.loadTask?.first?.firstOrError()
        if (loadImageTask == null) {
            kb1.n(lifecycleScope, Dispatchers.Main, 0, DismissIfVisibleJob(this, null), 2)
            return
        }
        // Back presses can't cancel the dialog while the task exists; being launched on
        // lifecycleScope, the change is dropped if the lifecycle ends first.
        lifecycleScope.launch(Dispatchers.Main) { isCancelable = false }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.trace()
        return Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
            // Together with isCancelable, this keeps the overlay up until the load path closes it.
            setCanceledOnTouchOutside(false)
            if (savedInstanceState == null) {
                window!!.setDimAmount(0f)
                ValueAnimator.ofFloat(0f, 1f).run {
                    // The dim follows the animation from 0 to 0.6, so at animatedValue 0.5 it is
                    // 0.3, in step with the spinner's 300 ms fade after 100 ms.
                    addUpdateListener { dialog?.window?.setDimAmount(0.6f * (animatedValue as Float)) }
                    duration = 300
                    startDelay = 100
                    start()
                }
            } else window!!.setDimAmount(0.6f)
        }
    }
}
