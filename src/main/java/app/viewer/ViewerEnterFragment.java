/*
 * Fragment hosted only inside ImageViewerFragment that animates a thumbnail image into the viewer.
 * newInstance packs the position, thumbnail fit and image key into arguments. onCreateView
 * inflates the binding and either registers a one-shot pre-draw action on the thumbnail or, when
 * recreated, calls startAnimation at once. startAnimation launches EnterTransitionLambda and sets
 * animationStarted so that onStart relaunches it, while interpolateBounds supplies the geometry
 * and startEnterAnimation or onDone launch RemoveFragmentContinuation.
 */
package app.viewer;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.binding.ThumbnailBaseBinding;
import app.ui2.MultiAdapter;
import app.ui2.Registry;

import app.ui.BackPressHandler;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import coroutinescore.Dispatchers;
import coroutinesinternal.DefaultDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import lambdas.ViewRunnable;
import lifecycleext.LifecycleExtensions;
import androidx.core.view.OneShotPreDrawListener;
import app.imagesearch.ImageFit;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ViewerEnterFragment extends Fragment implements BackPressHandler {
    public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator();
    public ThumbnailBaseBinding binding;
    /**
     * Set by startAnimation and never cleared here; onStart uses it to relaunch the transition
     * when the fragment starts again.
     */
    public boolean animationStarted;

    // Moves and resizes the view between the two bounds by the given fraction.
    /** The enter fragment for the page at position, whose list thumbnail (fit, image key) it animates. */
    public static ViewerEnterFragment newInstance(int position, ImageFit thumbnailType, String thumbnailImageKey) {
        ViewerEnterFragment fragment = new ViewerEnterFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("arg_position", position);
        // The fit goes in as a Serializable, and the key as a string that may be null.
        arguments.putSerializable("arg_thumbnail_type", thumbnailType);
        arguments.putString("arg_thumbnail_image_key", thumbnailImageKey);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** interpolateBounds under the name the enter animation calls. */
    public static void animateImageBounds(ImageView view, Rect from, Rect to, float fraction) {
        interpolateBounds(view, from, to, fraction);
    }

    /** Removes this fragment once its animation has ended. */
    public final void startEnterAnimation() {
        kb1.n(LifecycleExtensions.lifecycleScope(this), null, 0, new RemoveFragmentContinuation(this, null), 3);
    }

    /** Removes this fragment when its animation is skipped. */
    public final void onDone() {
        startEnterAnimation();
    }

    /**
     * Interpolates position and size linearly, so fraction 0 gives from and 1 gives to. Example:
     * from has left 0 and width 100, to has left 100 and width 300; fraction 0.25 gives
     * translationX 25 and a width of 150 before ur0.P turns it into an int.
     */
    public static void interpolateBounds(ImageView view, Rect from, Rect to, float fraction) {
        int left = from.left;
        // The translation is set to the interpolated coordinate itself, not to an offset from the
        // current translation.
        view.setTranslationX((to.left - left) * fraction + left);
        int top = from.top;
        view.setTranslationY((to.top - top) * fraction + top);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        float widthDelta = (to.width() - from.width()) * fraction;
        layoutParams.width = ur0.P(from.width() + widthDelta);
        float heightDelta = (to.height() - from.height()) * fraction;
        layoutParams.height = ur0.P(from.height() + heightDelta);
        // setLayoutParams requests a new layout, which is what makes the size change take effect.
        view.setLayoutParams(layoutParams);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kb1.h("inflater", inflater);
        MultiAdapter logger = Registry.adapter;
        Object[] args = new Object[0];
        logger.getClass();
        MultiAdapter.dispatchArgs(args);
        // Only an ImageViewerFragment parent is accepted; any other parent fails when the view is
        // created.
        if (!(getParentFragment() instanceof ImageViewerFragment)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater,
                R.layout.fragment_viewer_enter, container, false);
        kb1.g("inflate(...)", inflated);
        ThumbnailBaseBinding binding = this.binding = (ThumbnailBaseBinding) inflated;
        // On first creation the action waits for the thumbnail's first pre-draw pass, after
        // layout. After recreation the animation starts directly.
        if (savedInstanceState == null) {
            ImageView thumbnail = binding.thumbnail;
            kb1.g("thumbnail", thumbnail);
            OneShotPreDrawListener.add(thumbnail, new ViewRunnable(thumbnail, this, 8));
        } else {
            startAnimation();
        }
        ViewDataBinding currentBinding = this.binding;
        if (currentBinding == null) {
            kb1.q("binding");
            throw null;
        }
        return currentBinding.getRoot();
    }

    @Override
    public final void onStart() {
        MultiAdapter logger = Registry.adapter;
        Object[] args = new Object[0];
        logger.getClass();
        MultiAdapter.dispatchArgs(args);
        super.onStart();
        if (animationStarted) {
            startAnimation();
        }
    }

    @Override
    public final void onStop() {
        MultiAdapter logger = Registry.adapter;
        Object[] args = new Object[0];
        logger.getClass();
        MultiAdapter.dispatchArgs(args);
        super.onStop();
        // Stopping also calls startAnimation, so each stop launches another EnterTransitionLambda,
        // and the next onStart launches one more.
        startAnimation();
    }

    @Override
    public final boolean onBackPressed() {
        // Returns true for every back press, whatever point the animation has reached.
        return true;
    }

    public final void startAnimation() {
        animationStarted = true;
        LifecycleCoroutineScopeImpl scope = LifecycleExtensions.lifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        // Runs on DefaultDispatcher.dispatcher within the lifecycle scope, and each call starts a
        // new coroutine.
        kb1.n(scope, DefaultDispatcher.dispatcher, 0, new EnterTransitionLambda(this, null), 2);
    }
}
