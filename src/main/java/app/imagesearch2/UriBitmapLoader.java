/*
 * Builds the query Bitmap for a similar-image search from a content URI, applying an optional crop
 * and a rotation. loadBitmap first tries decodeRegion, which decodes only the crop area with
 * BitmapRegionDecoder at about 512 pixels per side or less. If that throws IOException, it decodes
 * the whole image downsampled to at most 1024 per side, crops it in memory and rotates. Both paths
 * map the crop through a rotation by -rotation before cutting, then rotate the result by rotation.
 * An all-zero crop means the whole image.
 */
package app.imagesearch2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import app.image.ImageSearchRepository;
import app.image.LensApiClient;
import app.ui2.Registry;
import app.ui2.RegistryHolder;

import com.google.android.gms.internal.ads.IoUtils;

import java.io.IOException;
import java.io.InputStream;

public final class UriBitmapLoader extends SimilarPagingSource {
    public final Context context;
    public final String uri;
    public final int rotation;
    /**
     * The four crop edges are copied from the Rect, or all left at zero when crop is null; zero on
     * every edge is the no-crop signal, so a real crop of (0,0,0,0) looks the same.
     */
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public UriBitmapLoader(
            Context context,
            SavedStateHandle savedStateHandle,
            ImageSearchRepository googleImageSearchApi,
            LensApiClient googleLensApi,
            String uri,
            int rotation,
            Rect crop
    ) {
        super(savedStateHandle, googleImageSearchApi, googleLensApi);
        this.context = context;
        this.uri = uri;
        this.rotation = rotation;
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        if (crop != null) {
            left = crop.left;
            top = crop.top;
            right = crop.right;
            bottom = crop.bottom;
        }
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final Bitmap loadBitmap() throws IOException {
        Context context = this.context;
        try {
            return this.decodeRegion(context);
        } catch (IOException e) {
            // Only an IOException leads to the fallback, and it is not rethrown; any other
            // exception propagates out of loadBitmap.
            RegistryHolder.registry.getClass();
            Registry.v();
        }
        // Region decoding failed: decode a downsampled full image and crop it instead.
        Uri parsedUri = Uri.parse(this.uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(parsedUri);
            BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            // The bounds pass consumes the stream, so it is closed here and a fresh one is opened
            // for the real decode.
            IoUtils.closeQuietly(inputStream);
        }
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;

        if (outWidth <= 0 || outHeight <= 0) {
            throw new IOException("image size cannot be retrieved");
        }
        int sampleSize = 1;
        // For a 4000x3000 image the sample size goes 1, 2, 4, stopping at 1000x750.
        while (outWidth / sampleSize > 1024 || outHeight / sampleSize > 1024) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        try {
            inputStream = context.getContentResolver().openInputStream(parsedUri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            if (bitmap == null) throw new IOException("bitmap cannot be decoded");
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Rect rect;

            int left = this.left;
            int top = this.top;
            int right = this.right;
            int bottom = this.bottom;
            int rotation = this.rotation;
            if (left == 0 && top == 0 && right == 0 && bottom == 0) {
                rect = new Rect(0, 0, width, height);
            } else {
                // The crop is in full-resolution pixels and is scaled to the downsampled bitmap;
                // with sample size 4, a left edge of 400 becomes 100.
                float scale = 1.0f / options.inSampleSize;
                RectF cropRect = new RectF(left * scale, top * scale, right * scale, bottom * scale);

                // Rotating about the origin pushes the rectangle into negative coordinates, and
                // the offset moves it back by the bitmap's width or height. For example, with
                // rotation 90, height 750 and crop (100,50,300,150), the -90 rotation gives
                // (50,-300,150,-100) and the offset gives (50,450,150,650).
                if (rotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(-rotation);
                    matrix.mapRect(cropRect, cropRect);
                    cropRect.offset(cropRect.left < 0.0f ? width : 0.0f, cropRect.top < 0.0f ? height : 0.0f);
                }

                rect = new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
                // Clamping keeps the rectangle inside the bitmap so createBitmap gets valid
                // bounds.
                rect.left = rect.left >= 0 ? rect.left : 0;
                rect.top = rect.top >= 0 ? rect.top : 0;
                rect.right = rect.right <= width ? rect.right : width;
                rect.bottom = rect.bottom <= height ? rect.bottom : height;
            }

            Matrix matrix2 = new Matrix();
            matrix2.setRotate(rotation);
            // Cuts the rectangle and rotates it in one step with filtering. A rectangle clamped to
            // zero width or height makes createBitmap throw IllegalArgumentException rather than
            // IOException.
            Bitmap result = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), matrix2, true);
            if (result == null) {
                throw new IOException("bitmap cannot be decoded");
            }
            return result;
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Decodes just the crop area, mapped back through the rotation, from the stream at a sample
     * size chosen for that area, then rotates the pieces into place. It throws IOException when
     * decoding yields nothing, which sends loadBitmap to its fallback.
     */
    public final Bitmap decodeRegion(Context context) throws IOException {
        Uri uri = Uri.parse(this.uri);
        InputStream inputStream = null;

        Bitmap result;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);

            BitmapRegionDecoder bitmapRegionDecoder = BitmapRegionDecoder.newInstance(inputStream, false);
            int width = bitmapRegionDecoder.getWidth();
            int height = bitmapRegionDecoder.getHeight();

            int left = this.left;
            int top = this.top;
            int right = this.right;
            int bottom = this.bottom;
            int rotation = this.rotation;

            Rect rect;
            // A nonzero value on any one edge counts as a crop.
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                rect = new Rect(left, top, right, bottom);
                if (rotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(-rotation);
                    RectF rectF = new RectF();
                    matrix.mapRect(rectF, new RectF(rect));
                    // Same offset as in the fallback, but using the full image size, since the
                    // region decoder works in full-resolution coordinates.
                    rectF.offset(rectF.left < 0.0f ? width : 0.0f, rectF.top < 0.0f ? height : 0.0f);
                    rect = new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
                }
                rect.left = rect.left >= 0 ? rect.left : 0;
                rect.top = rect.top >= 0 ? rect.top : 0;
                rect.right = rect.right <= width ? rect.right : width;
                rect.bottom = rect.bottom <= height ? rect.bottom : height;
            } else {
                rect = new Rect(0, 0, width, height);
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            int regionWidth = rect.right - rect.left;
            int regionHeight = rect.bottom - rect.top;
            int divisor = 1;
            // The sample size is chosen from the crop region, not the whole image; a 1200x800
            // region goes 1, 2, 4, giving about 300x200.
            while (regionWidth / divisor > 512 || regionHeight / divisor > 512) {
                divisor *= 2;
            }

            options.inSampleSize = divisor;
            // The rectangle is in full-resolution coordinates; the sample size only shrinks the
            // output.
            result = bitmapRegionDecoder.decodeRegion(rect, options);
            // Rotates the decoded region into the viewed orientation, undoing the -rotation
            // applied to the rectangle.
            if (rotation != 0 && result != null) {
                Matrix matrix1 = new Matrix();
                matrix1.setRotate(rotation);
                result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix1, true);
            }
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
        // A null decode becomes an IOException, which loadBitmap catches to run the fallback path.
        if (result == null) throw new IOException("bitmap cannot be decoded");
        return result;
    }
}
