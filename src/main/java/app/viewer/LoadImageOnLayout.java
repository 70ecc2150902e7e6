/*
 * Measures the crop view's content area and works out a load size that fits the image in both its
 * upright and quarter-turned orientations. It then loads the image into the crop view with center
 * crop, a 300 ms cross-fade and an ImageLoadListener attached.
 */
package app.viewer;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import kotlin.jvm.functions.Function1;
import app.search.AppRequestBuilder;
import app.search.AppRequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.google.android.gms.internal.ads.sr0;

public final class LoadImageOnLayout implements Function1 {
    public final CropperFragment fragment;

    public LoadImageOnLayout(CropperFragment cropperFragment) {
        this.fragment = cropperFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        CropperFragment cropperFragment = this.fragment;
        // Width and height are the content area inside the padding, not the full view size.
        int width = (cropperFragment.binding.cropView.getWidth() - cropperFragment.binding.cropView.getPaddingLeft()) - cropperFragment.binding.cropView.getPaddingRight();
        int height = (cropperFragment.binding.cropView.getHeight() - cropperFragment.binding.cropView.getPaddingTop()) - cropperFragment.binding.cropView.getPaddingBottom();
        float heightF = height;
        float widthF = width;
        float viewRatio = heightF / widthF;
        float imageHeight = cropperFragment.originalHeight;
        float imageWidth = cropperFragment.originalWidth;
        float imageRatio = imageHeight / imageWidth;
        int fitWidth;
        int fitHeight;
        // A smaller height-to-width ratio for the view than for the image means the view is
        // relatively wider, so the image is fitted to the view's height. Otherwise it is fitted to
        // the width. Adding 0.5f before the cast rounds to the nearest pixel.
        if (viewRatio < imageRatio) {
            fitWidth = (int) ((heightF / imageRatio) + 0.5f);
            fitHeight = height;
        } else {
            fitHeight = (int) ((imageRatio * widthF) + 0.5f);
            fitWidth = width;
        }
        // Also fit the swapped aspect ratio and load the larger of both sizes.
        float swappedRatio = imageWidth / imageHeight;
        // width and height are reused for the swapped fit, so from here on they hold the
        // rotated-fit size, not the content area.
        if (viewRatio < swappedRatio) {
            width = (int) ((heightF / swappedRatio) + 0.5f);
        } else {
            height = (int) ((widthF * swappedRatio) + 0.5f);
        }
        AppRequestManager requestManager = sr0.n0(cropperFragment);
        Uri imageUri = cropperFragment.imageUri;
        // Example: a 1000x2000 content area and a 3000x2000 image give an upright fit of 1000x667
        // and a swapped fit of 1000 wide by 1500 tall. The override takes max(1000, 1500) = 1500
        // by max(667, 1000) = 1000. The image loads at 1500x1000, which covers both fits.
        AppRequestBuilder request = ((AppRequestBuilder) ((AppRequestBuilder) requestManager.asType(Drawable.class)).load(imageUri)).centerCrop().overrideSize(Math.max(fitWidth, height), Math.max(fitHeight, width));
        DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
        request.transition(transitionOptions).listener(new ImageLoadListener(cropperFragment)).into(cropperFragment.binding.cropView);
        return Unit.INSTANCE;
    }
}
