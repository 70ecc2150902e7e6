/*
 * Runs the main screen. onCreate builds an ActivityDependencies graph by hand from a
 * ComponentFactory, which holds this activity, the saved state and an optional SearchBase from
 * "extra_initial_main_content_data", together with the App component's providers. It resolves the
 * HomeViewModel through that graph, binds it, and hooks nine ContentActionObserver callbacks to
 * the service's outputs. Pause, resume and action-mode callbacks push boolean flags into service
 * subjects. The current content type is saved with the instance state. Back press either signals
 * an error or switches to the default content, and onDestroy releases what onCreate set up.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.activity

import androidx.appcompat.view.ActionMode as ActionModeSession
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import app.viewer.ActivityResultCallback
import com.google.android.gms.internal.ads.sr0
import com.google.android.gms.internal.ads.ur0
import com.google.android.gms.internal.ads.x10
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import app.imagesearch.SearchBase
import kotlin.coroutines.CoroutineContext as CoroutineScope
import kotlinx.coroutines.Job as CoroutineJob
import kotlinx.coroutines.CoroutineScope as CoroutineOwner
import app.binding.DrawerBinding
import app.binding.NavDrawerBinding as DrawerBindingImpl
import app.binding.TaskHolder as ModuleProvider
import app.di.AppRepository as AppComponent
import kotlinx.coroutines.Dispatchers as DefaultDispatcher
import kotlin.Unit as NavigationEvent
import app.ui.BackPressHandler
import app.functional2.ErrorActions
import app.signal.ObservableHandler
import inject.ActivityDependencies
import io.reactivex.rxjava3.core.c
import io.reactivex.rxjava3.disposables.a_2
import jp.dalvolix.usagigoya.imagesearchviewer.App
import jp.dalvolix.usagigoya.imagesearchviewer.R
import logging.LogForest
import app.imagesearch.main.ViewerState as MainViewModel
import app.di2.ComponentFactory
import app.di2.RateModelProviderFactory
import app.di2.ViewerModelProviderFactory
import app.observer.CallbackObserver
import ads.BaseBannerView as PlayerHostView
import javax.inject.Provider as ViewModelProvider
import app.di.SingletonProvider
import app.work.ActionSource
import app.flow2.ContentActionObserver
import app.flow2.HomeViewModel
import app.flow2.ViewState
import drawer.ContentView

class MainActivity : BaseActivity(), CoroutineOwner, ActivityResultCallback {
    /**
     * job is lateinit and is assigned partway through onCreate, so this context cannot be read
     * before then.
     */
    override val coroutineContext: CoroutineScope get() = DefaultDispatcher.Main + job
    lateinit var component: ActivityDependencies
    lateinit var viewModel: HomeViewModel
    lateinit var binding: DrawerBinding
    /**
     * Owned by the activity and holds only the navigation observer. The content observers go to
     * viewModel.disposables instead.
     */
    lateinit var disposables: a_2
    lateinit var job: CoroutineJob

    // The player view, if any, is the first child of the left frame.
    val playerView: PlayerHostView?
        get() = binding.leftFrame.getChildAt(0) as PlayerHostView?

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        LogForest.logArgs()
        // Only request code 0 reloads the settings repository, whatever resultCode says.
        if (MAIL_LINK_REQUEST_CODE == requestCode) {
            LogForest.logEvent()
            viewModel.service.settingsRepository.reload()
        }
    }

    /**
     * Back is handled in order by the open start drawer (emits ViewState.defaultState), then by a
     * content fragment that is a BackPressHandler and returns true, and otherwise by the
     * content-type check below. super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        LogForest.logArgs()
        val drawerView = binding.drawerLayout.findDrawer(Gravity.START)
        if (drawerView != null && binding.drawerLayout.isDrawerOpen(drawerView)) {
            LogForest.logEvent()
            return viewModel.events.emit(ViewState.defaultState)
        }
        if ((supportFragmentManager.findFragmentById(R.id.content) as? BackPressHandler)?.onBackPressed() == true) {
            return
        }
        LogForest.logEvent()
        with(viewModel.service) {
            // The comparison is by runtime class, so any value of DEFAULT_CONTENT's class counts
            // as the default. Example: if a different content type is showing, the first back
            // press emits DEFAULT_CONTENT on contentSubject. Once that becomes the current type,
            // the next back press emits Unit on errorSubject.
            when (sr0.E(currentContentType)::class.java) {
                MainViewModel.DEFAULT_CONTENT::class.java -> errorSubject.emit(NavigationEvent)
                else -> contentSubject.emit(MainViewModel.DEFAULT_CONTENT)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        LogForest.logArgs()
        super.onCreate(bundle)
        setContentView(R.layout.activity_main)
        binding = androidx.databinding.e_2.a(
            window.decorView.findViewById<ViewGroup>(android.R.id.content),
            0,
            R.layout.activity_main
        ) as DrawerBinding
        // The extra may be absent, which gives null. If it holds a Parcelable that is not a
        // SearchBase, the cast throws ClassCastException.
        val module =
            ComponentFactory(
                    this,
                    bundle,
                    intent.getParcelableExtra<Parcelable>("extra_initial_main_content_data") as SearchBase?
            )
        val appComponent = (application as App).component
        // Each of the five view-model providers is wrapped with SingletonProvider.of over a
        // factory built from the same module. The number passed to each factory is what
        // distinguishes providers that share a factory class.
        component =
            ActivityDependencies(0).apply {
                componentImpl = this
                componentLifecycle = appComponent.componentImpl
                homeViewModelProvider = SingletonProvider.of(ModuleProvider(9, module))
                viewerStateModelProvider = SingletonProvider.of(ViewerModelProviderFactory(module, 1))
                popularViewModelProvider = SingletonProvider.of(RateModelProviderFactory(module, 1))
                randomViewModelProvider = SingletonProvider.of(RateModelProviderFactory(module, 0))
                relatedViewModelProvider = SingletonProvider.of(ViewerModelProviderFactory(module, 0))
                // The parent component must be an AppComponent, or this cast throws
                // ClassCastException.
                val parent = componentLifecycle as AppComponent
                // The factory's fields are filled with the module, six providers from the parent
                // and the five view-model providers above, so those providers must already be
                // assigned at this point.
                val viewModelsFactory = x10(0)
                viewModelsFactory.m = module
                viewModelsFactory.n = parent.filterOperatorProvider
                viewModelsFactory.o = parent.queuePermitProvider
                viewModelsFactory.p = parent.recognizerProvider
                viewModelsFactory.q = parent.deletionSubjectProvider
                viewModelsFactory.r = parent.preferencesProvider
                viewModelsFactory.s = parent.rateStateModelProvider
                viewModelsFactory.t = homeViewModelProvider as ViewModelProvider
                viewModelsFactory.u = viewerStateModelProvider as ViewModelProvider
                viewModelsFactory.v = popularViewModelProvider as ViewModelProvider
                viewModelsFactory.w = randomViewModelProvider as ViewModelProvider
                viewModelsFactory.x = relatedViewModelProvider as ViewModelProvider
                viewModelsProvider = SingletonProvider.of(viewModelsFactory)
                // This depends on viewModelsProvider, so it must be assigned after it. It is also
                // the provider that supplies the activity's HomeViewModel.
                refreshableScaffoldsProvider =
                        SingletonProvider.of(ActionSource(module, 21, viewModelsProvider as ViewModelProvider))
            }
        viewModel = (component.refreshableScaffoldsProvider as ViewModelProvider).get() as HomeViewModel
        val bindingImpl = binding as DrawerBindingImpl
        bindingImpl.viewModel = viewModel
        // The bit value 8 is ORed in while holding the binding's monitor, so a concurrent write to
        // dirtyFlags is not lost.
        synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 8L
        }
        bindingImpl.d()
        bindingImpl.n()
        // disposables must be created before the navigation observer is handed to it just below.
        disposables = a_2(0)
        job = sr0.b()
        val navigationObserver = CallbackObserver(ObservableHandler(14, this), ErrorActions.defaultErrorConsumer)
        viewModel.navigationEvents.c(navigationObserver)
        sr0.U(disposables, navigationObserver)
        LogForest.logEvent()
        // Each of the nine service outputs gets its own CallbackObserver, with
        // ContentActionObserver indices from 0 (contentOutput) to 8 (errorsOutput). Each observer
        // is then passed to sr0.U along with viewModel.disposables.
        viewModel.service.let { service ->
            val contentObserver = CallbackObserver(ContentActionObserver(viewModel, 0), ErrorActions.defaultErrorConsumer)
            service.contentOutput.c(contentObserver)
            sr0.U(viewModel.disposables, contentObserver)
            val progressVisibilityObserver = CallbackObserver(ContentActionObserver(viewModel, 1), ErrorActions.defaultErrorConsumer)
            service.showProgress.c(progressVisibilityObserver)
            sr0.U(viewModel.disposables, progressVisibilityObserver)
            val badgeObserver = CallbackObserver(ContentActionObserver(viewModel, 2), ErrorActions.defaultErrorConsumer)
            service.badgeState.c(badgeObserver)
            sr0.U(viewModel.disposables, badgeObserver)
            val resultsObserver = CallbackObserver(ContentActionObserver(viewModel, 3), ErrorActions.defaultErrorConsumer)
            service.resultsOutput.c(resultsObserver)
            sr0.U(viewModel.disposables, resultsObserver)
            val selectionObserver = CallbackObserver(ContentActionObserver(viewModel, 4), ErrorActions.defaultErrorConsumer)
            service.selectionOutput.c(selectionObserver)
            sr0.U(viewModel.disposables, selectionObserver)
            val errorObserver = CallbackObserver(ContentActionObserver(viewModel, 5), ErrorActions.defaultErrorConsumer)
            service.errorOutput.c(errorObserver)
            sr0.U(viewModel.disposables, errorObserver)
            val navigationOutputObserver = CallbackObserver(ContentActionObserver(viewModel, 6), ErrorActions.defaultErrorConsumer)
            service.navigationOutput.c(navigationOutputObserver)
            sr0.U(viewModel.disposables, navigationOutputObserver)
            val progressObserver = CallbackObserver(ContentActionObserver(viewModel, 7), ErrorActions.defaultErrorConsumer)
            service.progressOutput.c(progressObserver)
            sr0.U(viewModel.disposables, progressObserver)
            val errorsObserver = CallbackObserver(ContentActionObserver(viewModel, 8), ErrorActions.defaultErrorConsumer)
            service.errorsOutput.c(errorsObserver)
            sr0.U(viewModel.disposables, errorsObserver)
        }
        // The initial content is emitted only on a fresh start, using initialContentType or
        // DEFAULT_CONTENT when that is null. On recreation the saved bundle goes to
        // ComponentFactory instead.
        if (null == bundle) {
            LogForest.logEvent()
            viewModel.service.apply {
                contentSubject.emit(initialContentType ?: MainViewModel.DEFAULT_CONTENT)
            }
        }
    }

    /**
     * The player must be destroyed before removeAllViews, because playerView reads the frame's
     * first child and returns null once the frame is empty.
     */
    override fun onDestroy() {
        LogForest.logArgs()
        playerView?.destroy()
        binding.leftFrame.removeAllViews()
        LogForest.logEvent()
        viewModel.service.subscriptions.c()
        viewModel.disposables.c()
        job.cancel(null)
        disposables.c()
        super.onDestroy()
    }

    /**
     * Emits false here, and onResume emits true, so isRefreshing follows the foreground state.
     */
    override fun onPause() {
        LogForest.logArgs()
        playerView?.pause()
        LogForest.logEvent()
        viewModel.service.isRefreshing.emit(false)
        super.onPause()
    }

    override fun onSupportActionModeFinished(mode: ActionModeSession) {
        LogForest.logArgs()
        LogForest.logEvent()
        viewModel.service.actionModeActive.emit(false)
    }

    /**
     * actionModeActive is true from this callback until onSupportActionModeFinished emits false.
     */
    override fun onSupportActionModeStarted(mode: ActionModeSession) {
        LogForest.logArgs()
        LogForest.logEvent()
        viewModel.service.actionModeActive.emit(true)
    }

    override fun onResume() {
        LogForest.logArgs()
        super.onResume()
        LogForest.logEvent()
        viewModel.service.isRefreshing.emit(true)
        playerView?.resume()
    }

    /**
     * The current content type is saved under "state_current_content_type". If that value is not
     * Parcelable, the cast throws ClassCastException.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        LogForest.logArgs()
        super.onSaveInstanceState(outState)
        LogForest.logEvent()
        viewModel.service.apply {
            outState.putParcelable("state_current_content_type", sr0.E(currentContentType) as Parcelable)
        }
    }

    /** The app's and this activity's components, for the screens that build their own from them. */
    fun componentHolder() = Pair(component.componentLifecycle, component)

    companion object {
        // Request code 0 is the only one that onActivityResult acts on.
        @JvmField
        val MAIL_LINK_REQUEST_CODE = 0

        /** The request code under the name the share receiver reads. */
        @JvmField
        val REQUEST_CODE = MAIL_LINK_REQUEST_CODE
    }
}
