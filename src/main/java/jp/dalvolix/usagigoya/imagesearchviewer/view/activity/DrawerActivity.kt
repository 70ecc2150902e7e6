/*
 * Runs a screen that is built around a LoaderRequest taken from the launching intent's
 * "extra_related_content_data" extra. onCreate builds an activity-scoped component from the App's
 * component and that request, and gets the main view model from it. It attaches the view model to
 * the data binding, then hooks one CallbackObserver to each of the service's six streams and a
 * separate one to the navigation events. Pause, resume and activity results are forwarded to the
 * service and to the player view in the left frame. onDestroy releases these in reverse order.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import app.viewer.ActivityResultCallback
import com.google.android.gms.internal.ads.sr0
import com.google.android.gms.internal.ads.ur0
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import injection.ActivityComponent as SearchComponent
import app.imagesearch.LoaderRequest
import kotlin.coroutines.CoroutineContext as CoroutineScope
import kotlinx.coroutines.Job as CoroutineJob
import kotlinx.coroutines.CoroutineScope as CoroutineOwner
import app.binding.DrawerBinding2 as DrawerActivityBinding
import app.binding.ActivityDrawerBinding as DrawerActivityBindingImpl
import kotlinx.coroutines.Dispatchers as DefaultDispatcher
import app.ui.BackPressHandler
import app.functional2.ErrorActions
import app.signal.ObservableHandler
import jp.dalvolix.usagigoya.imagesearchviewer.App
import jp.dalvolix.usagigoya.imagesearchviewer.R
import logging.LogForest
import app.observer.CallbackObserver
import io.reactivex.rxjava3.core.c
import ads.BaseBannerView as PlayerHostView
import javax.inject.Provider as ViewModelProvider
import app.work.ActionSource
import app.flow2.ClickAction
import app.flow2.ContentStateObserver
import app.flow2.MainScreenViewModel as MainViewModel
import drawer.ContentView

class DrawerActivity : BaseActivity(), CoroutineOwner, ActivityResultCallback {

    /**
     * job is lateinit and is only assigned partway through onCreate, so reading this context
     * before then throws UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineScope get() = DefaultDispatcher.Main + job

    lateinit var job: CoroutineJob

    // The player view, if any, is the first child of the left frame.
    val playerView: PlayerHostView?
        get() = binding.leftFrame.getChildAt(0) as PlayerHostView?

    lateinit var component: SearchComponent
    lateinit var viewModel: MainViewModel
    lateinit var binding: DrawerActivityBinding

    /**
     * Kept outside viewModel.disposables so that onDestroy can dispose the navigation observer by
     * itself.
     */
    var stateSubscription: CallbackObserver? = null

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        LogForest.logArgs()
        // Only request code 0 triggers the reload, and resultCode is not checked, so a cancelled
        // result also reloads the repository.
        if (MAIL_LINK_REQUEST_CODE == requestCode) {
            LogForest.logEvent()
            viewModel.service.repository.reload()
        }
    }

    /**
     * Back is handled in order by the open start drawer (emits DismissClick), then by the content
     * fragment if it is a BackPressHandler that returns true, and otherwise by emitting
     * RetryClick. super.onBackPressed is never called, so back does not finish the activity here.
     */
    override fun onBackPressed() {
        LogForest.logArgs()
        val drawerView = binding.drawerLayout.findDrawer(Gravity.START)
        if (drawerView != null && binding.drawerLayout.isDrawerOpen(drawerView)) {
            LogForest.logEvent()
            return viewModel.events.emit(ClickAction.DismissClick)
        }
        if ((supportFragmentManager.findFragmentById(R.id.content) as? BackPressHandler)?.onBackPressed() == true) {
            return
        }
        LogForest.logEvent()
        viewModel.events.emit(ClickAction.RetryClick)
    }

    @Suppress("UsePropertyAccessSyntax")
    override fun onCreate(bundle: Bundle?) {
        LogForest.logArgs()
        super.onCreate(bundle)

        setContentView(R.layout.activity_drawer)
        binding = androidx.databinding.e_2.a(
            window.decorView.findViewById<ViewGroup>(android.R.id.content),
            0,
            R.layout.activity_drawer
        ) as DrawerActivityBinding
        // A missing extra throws IllegalStateException here. The value must also be a
        // LoaderRequest, or the cast below throws ClassCastException.
        val relatedContentData =
            intent.getParcelableExtra<Parcelable>("extra_related_content_data") ?: error(
                    message = "Required value was null."
            )
        val appComponent = (application as App).component
        component = SearchComponent(
            appComponent.componentImpl,
            ActionSource(this, relatedContentData as LoaderRequest),
            0
        )
        viewModel = (component.viewModelProvider as ViewModelProvider).get() as MainViewModel
        val bindingImpl = binding as DrawerActivityBindingImpl
        bindingImpl.viewModel = viewModel
        // The bit value 2 is ORed in while holding the binding's own monitor, so a concurrent
        // write to dirtyFlags is not lost.
        synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 2L
        }
        bindingImpl.d()
        bindingImpl.n()

        job = sr0.b()

        val stateObserver = CallbackObserver(ObservableHandler(13, this), ErrorActions.defaultErrorConsumer)
        viewModel.navigationEvents.c(stateObserver)
        stateSubscription = stateObserver

        LogForest.logEvent()
        // Each of the six service streams gets its own CallbackObserver, with ContentStateObserver
        // indices from 0 (ready) to 5 (retryEvents) and the default error consumer. Each observer
        // is then passed to sr0.U along with viewModel.disposables.
        with(viewModel.service) {
            val readyObserver = CallbackObserver(ContentStateObserver(viewModel, 0), ErrorActions.defaultErrorConsumer)
            ready.c(readyObserver)
            sr0.U(viewModel.disposables, readyObserver)
            val timerObserver = CallbackObserver(ContentStateObserver(viewModel, 1), ErrorActions.defaultErrorConsumer)
            timerEvents.c(timerObserver)
            sr0.U(viewModel.disposables, timerObserver)
            val timerCancelObserver = CallbackObserver(ContentStateObserver(viewModel, 2), ErrorActions.defaultErrorConsumer)
            timerCancelEvents.c(timerCancelObserver)
            sr0.U(viewModel.disposables, timerCancelObserver)
            val adObserver = CallbackObserver(ContentStateObserver(viewModel, 3), ErrorActions.defaultErrorConsumer)
            adEvents.c(adObserver)
            sr0.U(viewModel.disposables, adObserver)
            val openObserver = CallbackObserver(ContentStateObserver(viewModel, 4), ErrorActions.defaultErrorConsumer)
            openEvents.c(openObserver)
            sr0.U(viewModel.disposables, openObserver)
            val retryObserver = CallbackObserver(ContentStateObserver(viewModel, 5), ErrorActions.defaultErrorConsumer)
            retryEvents.c(retryObserver)
            sr0.U(viewModel.disposables, retryObserver)
        }
        // The request is emitted only on a fresh start. On recreation the bundle is non-null and
        // nothing is emitted. The value sent is the service's relatedContentData, not the local
        // value read from the intent.
        if (bundle == null) {
            if (intent.hasExtra("extra_related_content_data")) {
                LogForest.logEvent()
                val service = viewModel.service
                service.contentRequests.emit(service.relatedContentData)
            } else {
                finish()
            }
        }
    }

    /**
     * The player must be destroyed before removeAllViews. Once the frame is empty, getChildAt(0)
     * returns null and playerView can no longer reach the player.
     */
    override fun onDestroy() {
        LogForest.logArgs()
        playerView?.destroy()
        binding.leftFrame.removeAllViews()

        LogForest.logEvent()
        viewModel.service.subscriptions.c()
        viewModel.disposables.c()

        stateSubscription?.dispose()
        job.cancel(null)
        super.onDestroy()
    }

    override fun onPause() {
        LogForest.logArgs()
        playerView?.pause()
        super.onPause()
    }

    /**
     * The resumed signal is emitted before the player resumes, and only after super.onResume.
     */
    override fun onResume() {
        LogForest.logArgs()
        super.onResume()
        LogForest.logEvent()
        viewModel.service.resumed.emit(true)
        playerView?.resume()
    }

    companion object {
        /**
         * Request code 0 is the only one that onActivityResult acts on.
         */
        @JvmField
        val MAIL_LINK_REQUEST_CODE = 0

        /** MAIL_LINK_REQUEST_CODE under the name the viewer reads. */
        @JvmField
        val REQUEST_CODE = MAIL_LINK_REQUEST_CODE
    }
}
