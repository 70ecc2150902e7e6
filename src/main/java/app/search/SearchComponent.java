/*
 * Carries out the share and save actions for a single image using the app's Glide manager, MIME
 * lookup and connectivity check. Sharing hands the work to an image task that gets this component,
 * while saving runs inline: it blocks on the Glide download, copies the cached file to a named
 * target and then registers it with the media scanner, stopping at the first failure.
 */
package app.search;

import app.glide.loader.AppEnvironment;
import app.image.FileUriProvider;
import app.image.ImageTask;
import app.imagesearch.ImageSource;
import app.util.MimeTypeHolder;

import android.media.MediaScannerConnection;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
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

    /**
     * Saves the image into directory, named like its share copy, and tells the media scanner about
     * it. A failed download is a CONNECTION failure when no network is connected, otherwise
     * UNKNOWN, as is a failed copy.
     */
    public final OperationResult saveImage(ImageSource image, File directory) {
        File file;
        try {
            // Integer.MIN_VALUE for both sides requests the original size; get() blocks this
            // thread until the file is in Glide's cache.
            file = requestManager.downloadOnly().load(image.path).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (InterruptedException | ExecutionException e) {
            // Connectivity is checked only after the failure: offline gives CONNECTION, online
            // gives UNKNOWN.
            return new ResultFailure(networkConnectivity.isNetworkConnected() ? ResultFailureReason.UNKNOWN : ResultFailureReason.CONNECTION);
        }
        MimeTypeHolder.FileInfo fileInfo = imageCache.resolve(image);
        // For a name of photo and extension png the target is directory/photo.png.
        File target = new File(directory, fileInfo.name + "." + fileInfo.extension);
        try {
            // The mkdirs result is ignored; if the directory is still missing, the copy throws and
            // is reported as UNKNOWN.
            directory.mkdirs();
            // Overwrites an existing file of the same name, copying in 8 KiB blocks.
            kotlin.io.FilesKt.copyTo(file, target, true, 8 * 1024);
        } catch (Exception e) {
            return new ResultFailure(ResultFailureReason.UNKNOWN);
        }
        MediaScannerConnection.scanFile(networkConnectivity.context, new String[] {target.getPath()}, new String[] {fileInfo.mimeType}, null);
        return DefaultResult.instance;
    }
}
