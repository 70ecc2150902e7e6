/*
 * Hosts the image cropping screen inside SearchByImageFragment. onCreate reads the image Uri and
 * its original size from the arguments. onCreateView builds a SearchComponent from the parent's
 * DependencyComponent, obtains a ShareViewModel, binds it to the layout, starts the cropper action
 * mode and subscribes handlers to the view model's action dispatcher and crop repository. Two
 * disposable groups are filled there, the fragment's own for action events and the view model's
 * for result streams, and onDestroyView disposes both. The start, resume and save callbacks toggle
 * lockAspect, and the save callback also writes the angle, crop rect and result into the state
 * bundle.
 */
package app.viewer;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import app.action.CloseDrawer;
import app.action.DismissDialog;
import app.action.GoHome;
import app.action.RemoveFragment;
import androidx.appcompat.view.ActionMode;
import app.binding.CropperBinding;
import app.binding.CropperViewBinding;
import androidx.appcompat.app.AppCompatActivity;
import app.geometry.EmptyCrop;
import app.di.AppRepository;
import injection.DependencyComponent;
import app.flow2.ShareConsumer;
import app.flow2.ShareViewModel;
import app.flow2.ViewBehavior;
import app.imagesearch.main.CropViewModel;
import inject.ActivityDependencies;
import javax.inject.Provider;
import observable.BufferSize;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.functional2.ErrorActions;
import app.functional2.ErrorConsumer;
import app.observer.CallbackObserver;
import app.rx.MappedObservable;
import app.ui.dispatch.ActionDispatcher;
import app.ui2.Registry;
import androidx.core.view.OneShotPreDrawListener;
import injection.SearchComponent;
import injection.TaskRunnable;

public class CropperFragment extends Fragment {
    public static final int defaultMode = 0;

    /**
     * Created in onCreateView; onDestroy reads it to finish the action mode when the fragment is
     * being removed.
     */
    public ActionModeCallback actionModeCallback;
    /**
     * Holds the four action-event subscriptions made in onCreateView, which are disposed together
     * in onDestroyView.
     */
    public io.reactivex.rxjava3.disposables.a_2 disposables;
    public CropperBinding binding;
    public Uri imageUri;
    public ShareViewModel viewModel;
    /**
     * Original pixel size read from the arguments; it goes into the component builder and is
     * passed to cropView.getCropRect in onSaveInstanceState.
     */
    public int originalWidth;
    public int originalHeight;

    @Override
    public final void onCreate(Bundle bundle) {
        Registry.broadcast();
        super.onCreate(bundle);
        Bundle bundleArguments = getArguments();
        // getArguments() is used directly, so the fragment must be created with a bundle holding
        // arg_uri and both size keys; a missing size key reads as 0.
        this.imageUri = (Uri) bundleArguments.getParcelable("arg_uri");
        this.originalWidth = bundleArguments.getInt("arg_original_image_width");
        this.originalHeight = bundleArguments.getInt("arg_original_image_height");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Registry.broadcast();
        this.binding = (CropperBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_cropper, container, false);

        Uri imageUri = this.imageUri;
        int originalWidth = this.originalWidth;
        int originalHeight = this.originalHeight;

        kb1.h("uri", imageUri);
        // Collects the saved-state bundle (null on first creation), the Uri and both dimensions
        // for the SearchComponent built below.
        androidx.activity.result.g_2 builder = new androidx.activity.result.g_2();
        builder.o = bundle;
        builder.p = imageUri;
        builder.m = originalWidth;
        builder.n = originalHeight;

        // The cast requires the parent to be a SearchByImageFragment; if its component is still
        // null, the else branch fails instead of building a view model.
        DependencyComponent dependencyComponent = ((SearchByImageFragment) getParentFragment()).component;
        if (dependencyComponent != null) {
            SearchComponent searchComponent = new SearchComponent((AppRepository) dependencyComponent.repository, (ActivityDependencies) dependencyComponent.dependencies, (DependencyComponent) dependencyComponent.parent, builder, 0);
            ShareViewModel sharedViewModel = (ShareViewModel) ((Provider) searchComponent.cropViewModelProvider).get();

            CropperViewBinding b = (CropperViewBinding) this.binding;
            b.viewModel = sharedViewModel;
            synchronized (b) {
                // Bit 0x20 marks the viewModel field as changed, and it is set under the binding's
                // own lock so it does not race with the binding reading its flags.
                b.mDirtyFlags |= 0x20L;
            }
            b.d();
            b.n();

            this.viewModel = sharedViewModel;
            this.actionModeCallback = new ActionModeCallback(viewModel);

            ((AppCompatActivity) requireActivity()).startSupportActionMode(this.actionModeCallback);

            ActionDispatcher actionDispatcher = sharedViewModel.loader;
            this.disposables = new io.reactivex.rxjava3.disposables.a_2(0);

            io.reactivex.rxjava3.disposables.a_2 disposables1 = this.disposables;
            // One subscription per action class, each with its own CropEventHandler kind (0
            // RemoveFragment, 1 DismissDialog, 2 CloseDrawer, 3 GoHome) and the shared ON_ERROR
            // consumer; adding each to disposables lets onDestroyView end them together.
            Observable removeFragmentEvents = actionDispatcher.createClassObservable(RemoveFragment.class);
            CropEventHandler removeHandler = new CropEventHandler(this, 0);
            ErrorConsumer errorConsumer = ErrorActions.ON_ERROR;
            CallbackObserver removeObservable = new CallbackObserver(removeHandler, errorConsumer);
            removeFragmentEvents.subscribe(removeObservable);
            disposables1.a(removeObservable);

            io.reactivex.rxjava3.disposables.a_2 disposables2 = this.disposables;
            Observable dismissDialogEvents = actionDispatcher.createClassObservable(DismissDialog.class);
            CropEventHandler dismissHandler = new CropEventHandler(this, 1);
            CallbackObserver dismissObservable = new CallbackObserver(dismissHandler, errorConsumer);
            dismissDialogEvents.subscribe(dismissObservable);
            disposables2.a(dismissObservable);

            io.reactivex.rxjava3.disposables.a_2 disposables3 = this.disposables;
            Observable closeDrawerEvents = actionDispatcher.createClassObservable(CloseDrawer.class);
            CropEventHandler closeHandler = new CropEventHandler(this, 2);
            CallbackObserver closeObservable = new CallbackObserver(closeHandler, errorConsumer);
            closeDrawerEvents.subscribe(closeObservable);
            disposables3.a(closeObservable);

            io.reactivex.rxjava3.disposables.a_2 disposables4 = this.disposables;
            Observable goHomeEvents = actionDispatcher.createClassObservable(GoHome.class);
            CropEventHandler goHomeHandler = new CropEventHandler(this, 3);
            CallbackObserver goHomeObservable = new CallbackObserver(goHomeHandler, errorConsumer);
            goHomeEvents.subscribe(goHomeObservable);
            disposables4.a(goHomeObservable);

            ShareViewModel viewModel = sharedViewModel;
            viewModel.getClass();
            Registry.broadcast();
            // The result pipelines below are added to the view model's disposables rather than the
            // fragment's.
            CropViewModel cropViewModel = viewModel.repository;

            Observable resultStateObservable = cropViewModel.resultState;
            // Each resultState emission is paired with the latest resultSink value; withLatestFrom
            // drops any state emitted before resultSink has emitted at least once.
            Observable mappedResultState = resultStateObservable.withLatestFrom(cropViewModel.resultSink, new ViewBehavior(3));
            ViewBehavior viewBehavior1 = new ViewBehavior(0);
            Observable convertedResultState = new MappedObservable(mappedResultState, viewBehavior1, 0);

            ShareConsumer shareConsumer1 = new ShareConsumer(viewModel, 0);
            CallbackObserver shareObservable1 = new CallbackObserver(shareConsumer1, errorConsumer);
            convertedResultState.subscribe(shareObservable1);
            viewModel.disposables.a(shareObservable1);

            Observable resultSinkObservable = cropViewModel.resultSink;
            ViewBehavior viewBehavior2 = new ViewBehavior(1);
            resultSinkObservable.getClass();
            Observable mappedResultSink = new MappedObservable(resultSinkObservable, viewBehavior2, 0);

            // Sink values are paired with the latest state, moved to the main thread, then paired
            // with the latest sink again, so ShareConsumer kind 1 receives values read after the
            // thread switch.
            Observable sinkWithState = mappedResultSink.withLatestFrom(cropViewModel.resultState, new ViewBehavior(4));

            Scheduler scheduler = AndroidSchedulers.mainThread();
            int bufferSize = BufferSize.value;
            // observeOn takes a positive buffer size, so the shared BufferSize value is checked
            // before use.
            ErrorActions.requirePositive("bufferSize", bufferSize);
            Observable observedSink = sinkWithState.observeOn(scheduler, false, bufferSize);

            Observable bufferedSink = observedSink.withLatestFrom(cropViewModel.resultSink, new ViewBehavior(5));

            ViewBehavior viewBehavior3 = new ViewBehavior(2);
            Observable convertedBufferedSink = new MappedObservable(bufferedSink, viewBehavior3, 0);

            ShareConsumer shareConsumer2 = new ShareConsumer(viewModel, 1);
            CallbackObserver shareObservable2 = new CallbackObserver(shareConsumer2, errorConsumer);
            convertedBufferedSink.subscribe(shareObservable2);
            viewModel.disposables.a(shareObservable2);

            View root = this.binding.q;
            LoadImageOnLayout loadImageOnLayout = new LoadImageOnLayout(this);
            // Loading waits for the first pre-draw, when the root view has been laid out and has a
            // size; the listener removes itself after running once.
            OneShotPreDrawListener.add(root, new TaskRunnable(loadImageOnLayout, root, 5));
            return this.binding.q;
        } else {
            kb1.q("component");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        Registry.broadcast();
        boolean z = isRemoving();
        // When the fragment is being removed, any active action mode is finished; both branches do the
        // same thing.
        if (z) {
            ActionModeCallback callback = this.actionModeCallback;
            switch (callback.mode) {
                case 0:
                    ActionMode actionMode = callback.actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                        break;
                    }
                    break;
                default:
                    ActionMode actionMode2 = callback.actionMode;
                    if (actionMode2 != null) {
                        actionMode2.finish();
                        break;
                    }
                    break;
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        Registry.broadcast();
        ShareViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Registry.broadcast();
        // The view model's result subscriptions and the fragment's action subscriptions go with
        // the view, matching the two groups filled in onCreateView.
        viewModel.disposables.c();
        this.disposables.c();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        Registry.broadcast();
        super.onResume();
        ShareViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Registry.broadcast();
        CropViewModel cropViewModel = viewModel.repository;
        // onStart and onResume publish false and onSaveInstanceState publishes true, so lockAspect
        // is true only between a state save and the next start or resume.
        cropViewModel.lockAspect.publish(Boolean.FALSE);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Registry.broadcast();
        ShareViewModel viewModel = this.viewModel;
        // Angle and crop rect are read from the live crop view before anything is written, and the
        // rect is requested against the original image size.
        int angle = this.binding.cropView.getAngle();
        Rect cropRect = this.binding.cropView.getCropRect(this.originalWidth, this.originalHeight);
        viewModel.getClass();
        Registry.broadcast();
        CropViewModel cropViewModel = viewModel.repository;
        cropViewModel.lockAspect.publish(Boolean.TRUE);
        // The current cropResult is saved as it is and may be null if nothing has been published
        // yet.
        bundle.putParcelable("state_result", (Parcelable) cropViewModel.cropResult.getValue());
        bundle.putInt("state_angle", angle);
        // A null rect is stored as EmptyCrop.EMPTY, so the restored value under state_crop_rect is
        // never null.
        bundle.putParcelable("state_crop_rect", cropRect != null ? cropRect : EmptyCrop.EMPTY);
    }

    @Override
    public final void onStart() {
        Registry.broadcast();
        super.onStart();
        ShareViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Registry.broadcast();
        CropViewModel cropViewModel = viewModel.repository;
        cropViewModel.lockAspect.publish(Boolean.FALSE);
    }
}
