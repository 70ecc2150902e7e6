/*
 * Each flag is a BehaviorSubject, so a new subscriber gets the latest value at once; a page starts
 * as loading, not failed and not zoomable. The ItemState fields wrap those subjects through
 * sr0.g0. onLoaded and onFailed each end loading and set one other flag.
 */
package app.navigation;

import com.google.android.gms.internal.ads.sr0;

import app.common.ValueHolder;
import app.gallery.ViewerViewModel;
import app.state.ItemState;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * A viewer page: whether its image is loading, whether it failed (image: the failure image shows),
 * whether the loaded image can be zoomed, and the viewer's model (component) its taps go to.
 */
public final class NavigationSource {
    public final BehaviorSubject<Boolean> loadingFlag = BehaviorSubject.createDefault(Boolean.TRUE);
    public final BehaviorSubject<Boolean> imageFlag = BehaviorSubject.createDefault(Boolean.FALSE);
    public final BehaviorSubject<Boolean> zoomableFlag = BehaviorSubject.createDefault(Boolean.FALSE);
    public final ItemState loading = new ItemState(sr0.g0(loadingFlag));
    public final ItemState image = new ItemState(sr0.g0(imageFlag));
    public final ItemState zoomable = new ItemState(sr0.g0(zoomableFlag));
    public final ValueHolder component;

    public NavigationSource(ViewerViewModel viewerViewModel) {
        // The viewer model is wrapped once here and kept for the page's life.
        this.component = new ValueHolder(viewerViewModel);
    }

    /** The image is shown: it can be zoomed now. */
    public void onLoaded() {
        loadingFlag.onNext(Boolean.FALSE);
        // After onLoaded: loading false, image false, zoomable true.
        zoomableFlag.onNext(Boolean.TRUE);
    }

    /** The image could not be loaded: the failure image shows instead. */
    public void onFailed() {
        loadingFlag.onNext(Boolean.FALSE);
        // zoomableFlag is left alone, so a page that fails without loading stays not zoomable.
        imageFlag.onNext(Boolean.TRUE);
    }
}
