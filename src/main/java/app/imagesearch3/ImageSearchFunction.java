/*
 * Post-processes each search result on its way from SearchPagingSource to the view model's
 * consumer. The view model chains two instances through map, kind 0 and then kind 1. Kind 0 may
 * stall for a fixed delay. Kind 1 applies the debug settings in order: first the configured API
 * delay, then a forced failure, then demo data read from bundled assets. The input result passes
 * through unchanged unless a failure is forced or demo mode replaces it.
 */
package app.imagesearch3;

import android.content.Context;
import android.os.SystemClock;

import androidx.fragment.app.o_2;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.ur0;

import app.alert.ImagesLoadFailure;

import app.di2.ComponentFactory;

import app.imagesearch.ErrorKind;
import app.imagesearch.ImageLoadResult;

import app.imagesearch2.FailureResult;
import app.imagesearch2.SearchResult;
import app.imagesearch2.SuccessResult;

import app.settings.DebugSettings;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;

/** Applies the debug options (delays, forced errors, demo data) to a search result. */
public final class ImageSearchFunction implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    /**
     * Selects the behaviour in map: 0 for the preference delay, any other value for the debug
     * settings.
     */
    public final int kind;
    public final SearchViewModel owner;

    public ImageSearchFunction(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.owner = searchViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches call map, which does its own dispatch on kind.
        switch (this.kind) {
            case 0:
                return map((SearchResult) obj);
            default:
                return map((SearchResult) obj);
        }
    }

    public final SearchResult map(SearchResult searchResult) {
        // Catching Throwable and passing it to rethrow lets the checked exception from opening the
        // asset leave map undeclared, so it reaches RxJava as the stream's error.
        try {
            int i = this.kind;
            SearchViewModel searchViewModel = this.owner;
            switch (i) {
                case 0:
                    kb1.h("it", searchResult);
                    // With the delay preference on, the worker thread sleeps 10000 ms (ten
                    // seconds) before the result moves on.
                    if (((Boolean) searchViewModel.dataStore.searchDelayEnabled.getValue()).booleanValue()) {
                        SystemClock.sleep(10000L);
                    }
                    return searchResult;
                default:
                    {
                        kb1.h("it", searchResult);
                        // A delay of zero or less skips the sleep; a value of 1500, for example,
                        // holds the result for 1.5 seconds.
                        long delayMillis = ((Number) sr0.i0(searchViewModel.debugDataModel.apiDelayMillis).currentValue()).longValue();
                        if (delayMillis > 0L) {
                            SystemClock.sleep(delayMillis);
                        }
                        DebugSettings debugSettings = searchViewModel.debugDataModel;
                        // Worked case: ordinal 2 selects loadImageError, and the incoming result
                        // is dropped in favour of a FailureResult.
                        int ordinal = ((ErrorKind) sr0.i0(debugSettings.apiError).currentValue()).ordinal();
                        // the first error kind means no forced error
                        ImagesLoadFailure imagesLoadFailure;
                        // The cases follow the declaration order of ErrorKind (PERMISSION, CONNECTION,
                        // SERVER, UNKNOWN), so reordering that enum changes which failure is forced.
                        switch (ordinal) {
                            case 0:
                                imagesLoadFailure = null;
                                break;
                            case 1:
                                imagesLoadFailure = ImagesLoadFailure.loadFoldersPermissionError;
                                break;
                            case 2:
                                imagesLoadFailure = ImagesLoadFailure.loadImageError;
                                break;
                            case 3:
                                imagesLoadFailure = ImagesLoadFailure.loadImagesServerError;
                                break;
                            case 4:
                                imagesLoadFailure = ImagesLoadFailure.loadImagesError;
                                break;
                            default:
                                // Thrown for an ordinal beyond the handled cases.
                                throw new o_2(11, (Object) null);
                        }
                        // A forced failure wins over demo mode; the demo asset is read only when
                        // no error is selected.
                        if (imagesLoadFailure != null) {
                            searchResult = new FailureResult(imagesLoadFailure);
                        } else if (((Boolean) sr0.i0(debugSettings.apiDemoEnabled).currentValue()).booleanValue()) {
                            // demo mode reads the images from the bundled assets
                            ComponentFactory assetReader = searchViewModel.assetReader;
                            // The path is relative to the app's assets; a missing asset throws
                            // here and fails the stream.
                            InputStream stream = ((Context) assetReader.scope).getAssets().open("api/demo/images.json");
                            kb1.g("open(...)", stream);
                            BufferedSource source = Okio.buffer(Okio.source(stream));
                            JsonReader reader = JsonReader.of(source);
                            ArrayList images;
                            try {
                                List parsed = (List) ((JsonAdapter) assetReader.provider).fromJson(reader);
                                // A null parse result becomes an empty list, so demo mode then
                                // yields a success with no images.
                                images = ComponentFactory.toImageItems(parsed == null ? java.util.Collections.emptyList() : parsed);
                            } catch (Throwable th) {
                                // On failure, ur0.e is called with the reader and the caught error
                                // before that error propagates; the success path makes the same
                                // call with null instead.
                                try {
                                    throw th;
                                } finally {
                                    ur0.e(reader, th);
                                }
                            }
                            ur0.e(reader, null);
                            // Demo results carry a null nextPageKey, so searchImages loads no page
                            // after them.
                            searchResult = new SuccessResult(new ImageLoadResult(null, images));
                        }
                        return searchResult;
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, checked or not;
        // the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
