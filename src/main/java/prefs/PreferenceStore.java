/*
 * The aspect is worked out once in the constructor, and the controller's fit setting is mapped
 * through it to sizes; visibility and the image are fixed single-value streams.
 */
package prefs;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;

import app.imagesearch.Dimensions;
import app.imagesearch.Image;
import app.imagesearch.ImageFit;
import app.imagesearch.main.ImageListState;
import imagelist.ImageListController;

/**
 * The model of one image in the list's grid, as the row's binding reads it: the image is always
 * shown; the frame keeps the image's aspect for KEEP and is square otherwise; FIT sizes the image
 * inside the square by its aspect; the size label follows the setting and shows the image's size.
 */
public final class PreferenceStore {
    public final ImageListState state;
    public final int index;
    public final Observable modeChanges;
    public final Observable sizeChanges;
    public final Observable orderChanges;
    public final Observable filterChanges;
    public final Observable layoutChanges;
    public final Observable localeChanges;

    public PreferenceStore(ImageListController controller, ImageListState state, Image image, int index) {
        this.state = state;
        this.index = index;
        // The thumbnail's size wins when it has one; otherwise the image's own size is used, which
        // may also be null.
        Dimensions size = image.thumbnail != null && image.thumbnail.size != null ? image.thumbnail.size : image.size;
        // A missing size or a zero width gives 1, a square, instead of an infinite or NaN float;
        // 200 wide by 100 high gives 0.5.
        float aspect = size == null || size.width == 0 ? 1f : (float) size.height / size.width;
        Observable fit = controller.thumbnailType;
        modeChanges = Observable.just(View.VISIBLE);
        orderChanges = fit.map(value -> value == ImageFit.KEEP ? aspect : 1f);
        // For FIT, a wide image (aspect 0.5) emits 0.5 here and 0 on filterChanges; a tall one,
        // 300 high by 100 wide (aspect 3), emits 0 here and 1/3 there; other settings give 0 on
        // both.
        sizeChanges = fit.map(value -> value == ImageFit.FIT && aspect <= 1f ? aspect : 0f);
        filterChanges = fit.map(value -> value == ImageFit.FIT && aspect > 1f ? 1f / aspect : 0f);
        layoutChanges = controller.imageSizeVisible;
        localeChanges = Observable.just(image);
    }
}
