/*
 * Hosts a related-images screen inside a DrawerActivity. onCreateView builds navigation arguments
 * from the fragment's arguments and uses them to create a DependencyComponent, which supplies the
 * RelatedViewModel. The view model's events go to an EventConsumer bound to this fragment, and the
 * service's eventStream and loadingShown streams go to RelatedConsumer instances. These
 * subscriptions stay open until onDestroyView. onPause and onResume toggle the service's loading
 * flag, and back presses are passed to the child fragment in R.id.content.
 */
package app.viewer

import app.viewer.PopupMenuFactory as ImageListComponentHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.BackPressHandler
import app.binding.ToolbarFabBinding as FragmentRelatedBinding
import app.di.AppRepository as AppComponent
import javax.inject.Provider as InstanceProvider
import app.flow2.RelatedConsumer
import app.flow2.RelatedViewModel
import app.flow2.ViewMapper
import app.signal.ObservableHandler as EventConsumer
import app.imagesearch.ImageListContentData
import app.imagesearch2.SimilarQuery as ImageLoaderData
import app.log.AppLog
import injection.DependencyComponent
import app.injection.EntryPointKey
import app.nav.NavArgs as ImageListComponentArgs
import com.google.android.gms.internal.ads.ec1
import com.google.android.gms.internal.ads.sr0
import injection.WorkerComponent as ActivityComponent
import injection.SwitchingProvider
import io.reactivex.rxjava3.disposables.Disposable
import jp.dalvolix.usagigoya.imagesearchviewer.R
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.DrawerActivity

class RelatedFragment : Fragment(), BackPressHandler, ImageListComponentHolder {

    /**
     * Set in onCreateView and read later by createPopupMenu, so calling createPopupMenu before the
     * view exists throws, because the lateinit property is still unset.
     */
    private lateinit var component: DependencyComponent
    /**
     * onPause, onResume and onDestroyView read this through getViewModel, so they rely on
     * onCreateView having run first.
     */
    private lateinit var viewModel: RelatedViewModel

    /**
     * Null until onCreateView subscribes. It is held apart from the view model's disposables, and
     * both are disposed in onDestroyView.
     */
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppLog.debug()

        val binding: FragmentRelatedBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_related, container, false)

        val subtitle = ec1.c(this).getString("arg_subtitle")
        val imageLoaderData = sr0.A(ec1.c(this), "arg_image_loader_data") as ImageLoaderData
        // Carries the subtitle, the query data and R.id.viewer_container into the
        // DependencyComponent built below.
        val imageListComponentArgs = ImageListComponentArgs()
        imageListComponentArgs.subtitle = subtitle
        imageListComponentArgs.imageLoaderData = imageLoaderData
        imageListComponentArgs.containerId = R.id.viewer_container

        // Throws if the fragment is attached to any activity other than DrawerActivity.
        val activityComponent = (activity as DrawerActivity).component
        component = DependencyComponent(
            activityComponent.appComponent as AppComponent,
            activityComponent.activityComponent as ActivityComponent,
            imageListComponentArgs,
            0
        )

        // Reassigned on every onCreateView, so each new view subscribes the streams below again.
        viewModel = (component.viewModelProvider as InstanceProvider).get() as RelatedViewModel
        binding.viewModel = getViewModel()
        // The returned subscription is kept so that onDestroyView can end it.
        disposable = getViewModel().events.subscribe(EventConsumer(16, this))

        val relatedViewModel = getViewModel()
        AppLog.trace()
        val repository = relatedViewModel.service
        // Both service subscriptions are passed to sr0.U together with the view model's
        // disposables, which onDestroyView disposes. RelatedConsumer gets 0 for eventStream and 1
        // for loadingShown.
        val contentDisposable = repository.eventStream.subscribe(RelatedConsumer(relatedViewModel, 0))
        val disposables = relatedViewModel.disposables
        sr0.U(disposables, contentDisposable)
        val stateDisposable = repository.loadingShown
            .subscribe(RelatedConsumer(relatedViewModel, 1))
        sr0.U(disposables, stateDisposable)

        // The first load is only requested when the fragment is not restored.
        if (savedInstanceState == null) {
            // The posted ImageListContentData is built from the service's current imageLoaderData
            // and index, plus two zeros.
            val currentViewModel = getViewModel()
            AppLog.trace()
            val currentRepository = currentViewModel.service
            currentRepository.events.post(
                ImageListContentData(currentRepository.imageLoaderData, currentRepository.index, 0, 0)
            )
        }

        return binding.root
    }

    override fun createPopupMenu(key: EntryPointKey): SwitchingProvider {
        // Returns whatever the component maps to the key. Anything other than a SwitchingProvider
        // throws ClassCastException.
        return component.getProvider(key) as SwitchingProvider
    }

    fun getViewModel(): RelatedViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        AppLog.debug()
        val currentViewModel = getViewModel()
        AppLog.trace()
        // Both sets of subscriptions are disposed before super.onDestroyView runs.
        currentViewModel.disposables.dispose()
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        AppLog.debug()
        super.onPause()
        val currentViewModel = getViewModel()
        AppLog.trace()
        // The flag is true only between onResume and onPause.
        currentViewModel.service.loading.set(false)
    }

    override fun onResume() {
        AppLog.debug()
        super.onResume()
        val currentViewModel = getViewModel()
        AppLog.trace()
        currentViewModel.service.loading.set(true)
    }

    override fun onBackPressed(): Boolean {
        AppLog.debug()
        val fragment = childFragmentManager.findFragmentById(R.id.content) as? BackPressHandler
        // Returns false when the child in R.id.content is missing or is not a BackPressHandler,
        // which leaves the press to the caller.
        return fragment != null && fragment.onBackPressed()
    }
}
