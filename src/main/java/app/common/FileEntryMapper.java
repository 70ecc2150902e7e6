/*
 * Maps one File to an Image. It reads only the file's header for width and height, then wraps the
 * file as the image's source, thumbnail and result, named by the file name.
 */
package app.common;

import android.graphics.BitmapFactory;

import java.io.File;

import app.imagesearch.FileResult;
import app.imagesearch.Dimensions;
import app.imagesearch.FileSource;
import app.imagesearch.Image;
import app.imagesearch.Thumbnail;
import kotlin.jvm.functions.Function1;

/**
 * Turns a saved file into an image of the folder listing. Its size is read from the file's
 * header; a file that does not decode as an image gets no size, which the listing drops.
 */
public final class FileEntryMapper implements Function1<Object, Object> {
    public final int kind;
    public final Object source;

    public FileEntryMapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object entry) {
        File file = (File) entry;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels, so large
        // files are cheap to measure.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        // A failed decode leaves the sizes at -1, so the check yields null; a 1200 by 800 file
        // gives Dimensions(1200, 800).
        Dimensions size = bounds.outWidth > 0 && bounds.outHeight > 0 ? new Dimensions(bounds.outWidth, bounds.outHeight) : null;
        FileSource image = new FileSource(file);
        return new Image(image, size, new Thumbnail(image, size), new FileResult(file), file.getName(), null);
    }
}
