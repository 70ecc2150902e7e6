/*
 * Reads an image's pixel size from a content URI without decoding its pixels, returning a
 * BitmapSize of width and height. It opens the URI through the context's content resolver and
 * decodes bounds only. A missing file is caught, and the size then comes from options that no
 * decode ever filled in.
 */
package app.viewer;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui2.MultiAdapter;
import app.ui2.Registry;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class ReadImageSizeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final SearchByImageFragment fragment;

    public ReadImageSizeAction(Context context, Uri uri, SearchByImageFragment searchByImageFragment, Continuation resumable) {
        super(2, resumable);
        this.fragment = searchByImageFragment;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadImageSizeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new ReadImageSizeAction(this.context, this.uri, this.fragment, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb1.p(obj);
        Context context = this.context;
        Uri uri = this.uri;
        int i = SearchByImageFragment.DEFAULT_INDEX;
        this.fragment.getClass();
        // Only the bounds are decoded, to read the image size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            try {
                // With inJustDecodeBounds set, decodeStream allocates no bitmap and only fills
                // outWidth and outHeight, so even a large image costs no pixel memory.
                BitmapFactory.decodeStream(inputStream, null, options);
            } catch (Throwable e) {
                ur0.e(inputStream, e);
                // A throwable from decoding is passed on with the stream and then rethrown, ending
                // the coroutine with that error.
                throw e;
            }
            ur0.e(inputStream, null);
        } catch (FileNotFoundException e) {
            MultiAdapter multiAdapter = Registry.instance;
            multiAdapter.getClass();
            MultiAdapter.dispatchEmpty();
        }
        // After a missing file, outWidth and outHeight still hold the Options defaults, not real
        // dimensions.
        return new BitmapSize(options.outWidth, options.outHeight);
    }
}
