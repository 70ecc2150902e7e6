/*
 * Decodes the image at a file path into a downsampled Bitmap for a similar-image source, with a
 * bounds-only pass followed by a decode at a power-of-two sample size.
 */
package app.imagesearch2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.SavedStateHandle;

import app.image.ImageSearchRepository;
import app.image.LensApiClient;

import java.io.IOException;

public final class FilePhotoLoader extends SimilarPagingSource {
    public final String filePath;

    public FilePhotoLoader(
            SavedStateHandle savedStateHandle,
            ImageSearchRepository googleImageSearchApi,
            LensApiClient googleLensApi,
            String filePath
    ) {
        super(savedStateHandle, googleImageSearchApi, googleLensApi);
        this.filePath = filePath;
    }

    @Override
    public final Bitmap loadBitmap() throws IOException {
        String path = this.filePath;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass reads the dimensions without allocating pixels; an unreadable file
        // leaves them non-positive, and the check below turns that into an IOException.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) throw new IOException("image size cannot be retrieved");
        int divisor = 1;
        // Doubles the divisor until both sides fit in 512; for 3000x2000 it goes 1, 2, 4, 8,
        // giving about 375x250.
        while (width / divisor > 512 || height / divisor > 512) {
            divisor *= 2;
        }
        options.inSampleSize = divisor;
        options.inJustDecodeBounds = false;
        Bitmap result = BitmapFactory.decodeFile(path, options);
        if (result == null) throw new IOException("image cannot be decoded");
        return result;
    }
}
