/*
 * Reports the outcome of the cropper's image load to the share view model. A failure wraps the
 * load exception in a crop exception and stores it as a result with angle -1 and no rectangle, but
 * only if no result is stored yet. A success turns the loading flag off. Both callbacks return
 * false, so the request still runs its normal handling and updates the target.
 */
package app.viewer;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import app.network.error.CropException;
import com.bumptech.glide.request.RequestListener;
import app.ui2.MultiAdapter;
import app.ui2.Registry;
import com.bumptech.glide.load.DataSource;
import app.imagesearch.main.CropResult;
import app.relay.HistorySetStore;
import com.bumptech.glide.request.target.Target;
import app.flow2.ShareViewModel;

import com.google.android.gms.internal.ads.kb1;

public final class ImageLoadListener implements RequestListener {
    public final CropperFragment fragment;

    public ImageLoadListener(CropperFragment cropperFragment) {
        this.fragment = cropperFragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadException, Object model, Target imageTarget, boolean isFirstResource) {
        ShareViewModel shareViewModel = this.fragment.viewModel;
        kb1.h("cause", loadException);
        CropException cropException = new CropException(loadException);
        shareViewModel.getClass();
        Object[] objArr = new Object[0];
        Registry.instance.getClass();
        MultiAdapter.dispatchArgs(objArr);
        HistorySetStore historySetStore = shareViewModel.repository.historySetStore;
        // Only an empty store is written. A crop result already saved by CropEventHandler is not
        // replaced by a later failure.
        if (historySetStore.get() == null) {
            historySetStore.set(new CropResult(1, -1, null, cropException));
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target imageTarget, DataSource dataOrigin, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        ShareViewModel shareViewModel = this.fragment.viewModel;
        shareViewModel.getClass();
        Registry.broadcast();
        // The loading flag is cleared only here; the failure path leaves it as it was.
        shareViewModel.repository.loadingState.set(Boolean.FALSE);
        return false;
    }
}
