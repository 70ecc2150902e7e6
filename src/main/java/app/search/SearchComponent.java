package app.search;

import app.glide.loader.AppEnvironment;
import app.image.FileUriProvider;
import app.image.ImageTask;
import app.imagesearch.ImageSource;
import app.util.MimeTypeHolder;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import kotlin.Pair;

public final class SearchComponent {
    public final AppConfig config;
    public final AppEnvironment networkConnectivity;
    public final FileUriProvider loader;
    public final MimeTypeHolder imageCache;
    public final Object lifecycle;
    public final AppRequestManager requestManager;
    /**
     * These two jobs start unset and are assigned after construction.
     */
    public Pair<ConnectableObservable<Object>, Disposable> loadTask;
    public Pair secondaryJob;


    public SearchComponent(
            AppConfig config,
            FileUriProvider loader,
            AppRequestManager requestManager,
            MimeTypeHolder imageCache,
            AppEnvironment networkConnectivity,
            Object lifecycle
    ) {
        this.config = config;
        this.loader = loader;
        this.requestManager = requestManager;
        this.imageCache = imageCache;
        this.networkConnectivity = networkConnectivity;
        this.lifecycle = lifecycle;
    }

    /** Copies the image into the share folder and gives its content URI, or the failure. */
    public final Object createImageFile(ImageSource image) {
        return new ImageTask(this, image, 1).call();
    }
}
