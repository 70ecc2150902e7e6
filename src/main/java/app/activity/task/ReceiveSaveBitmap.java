/*
 * Coroutine body that copies an image received as a content Uri into a file of the app's own. It
 * opens the Uri through the activity's ContentResolver and decodes it into a Bitmap. It then
 * deletes and recreates the receive directory from the activity's AppConfig and writes the bitmap
 * into a new file there as a JPEG at quality 100. It returns a file Uri for that file, or null
 * when any step fails. MultiAdapter.dispatchEmpty is called only on the caught exception paths,
 * not on a null stream, a failed decode or a failed directory reset.
 */
package app.activity.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import app.ui2.MultiAdapter;
import app.ui2.Registry;

import app.search.AppConfig;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import files.FileHelper;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.ReceiveActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReceiveSaveBitmap extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Uri uri;

    public final ReceiveActivity receiveActivity;

    public ReceiveSaveBitmap(
            final ReceiveActivity receiveActivity, final Uri uri, final Continuation completion) {
        super(2, completion);
        this.receiveActivity = receiveActivity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ReceiveSaveBitmap(
                this.receiveActivity, this.uri, completion);
    }

    @Override
    public final Object invoke(
            final Object p1, final Object p2) {
        return ((ReceiveSaveBitmap) create(
                (CoroutineScope) p1, (Continuation) p2)
        ).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns a Uri rather than Unit, so callers must handle a null result as a failure.
     */
    @Override
    public final Object invokeSuspend(final Object obj) {
        final ReceiveActivity activity = this.receiveActivity;
        kb1.p(obj);
        final Bitmap bitmap;
        try {
            final InputStream stream = activity.getContentResolver().openInputStream(this.uri);
            // A null stream returns null right away, without dispatchEmpty.
            if (stream == null) {
                ur0.e(stream, null);
                return null;
            }
            try {
                // decodeStream returns null for data it cannot decode; that case is checked after
                // the stream is handled.
                bitmap = BitmapFactory.decodeStream(new BufferedInputStream(stream));
            } catch (Throwable t) {
                // The stream is passed to ur0.e with the error before it is rethrown, matching the
                // ur0.e call on the success path.
                ur0.e(stream, t);
                throw t;
            }
            ur0.e(stream, null);
        } catch (FileNotFoundException e) {
            Registry.instance.getClass();
            MultiAdapter.dispatchEmpty();
            return null;
        }
        if (bitmap == null) return null;
        final AppConfig appConfig = activity.appConfig;
        File imageDir;
        if (appConfig == null) {
            // A missing appConfig ends in throw null, which raises NullPointerException instead of
            // returning null.
            kb1.q("appConfig");
            throw null;
        } else {
            imageDir = appConfig.receiveDir;
        }
        // The directory is wiped before each save, so only the most recently received image is
        // kept there; a false from either the delete or mkdirs returns null.
        if (!FileHelper.deleteRecursively(imageDir) || !imageDir.mkdirs()) return null;
        final File currentFile;
        try {
            currentFile = FileHelper.createFile(imageDir);
        } catch (IOException e) {
            Registry.instance.getClass();
            MultiAdapter.dispatchEmpty();
            return null;
        }
        final FileOutputStream outputStream;
        try {
            outputStream = new FileOutputStream(currentFile);
            try {
                // JPEG has no alpha channel, so any transparency in the received image is lost in
                // the saved file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            } catch (Throwable t) {
                ur0.e(outputStream, t);
                throw t;
            }
            ur0.e(outputStream, null);
        } catch (IOException e) {
            Registry.instance.getClass();
            MultiAdapter.dispatchEmpty();
            return null;
        }
        // The result is a file scheme Uri pointing at the new file in the receive directory.
        return Uri.fromFile(currentFile);
    }

}
