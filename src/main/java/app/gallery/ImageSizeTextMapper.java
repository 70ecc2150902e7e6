/*
 * Maps a page state to the image size text shown for it, formatted through the format_image_size
 * string resource with the image's width and height.
 */
package app.gallery;

import android.content.Context;

import app.functional.Mapper;
import app.imagesearch.Dimensions;
import app.imagesearch.Image;

import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ImageSizeTextMapper implements Mapper {
    public final ViewerViewModel viewModel;
    public final Context context;

    public ImageSizeTextMapper(ViewerViewModel viewerViewModel, Context context) {
        this.viewModel = viewerViewModel;
        this.context = context;
    }

    @Override
    public Object apply(Object obj) {
        String string = null;
        PageState pageState = (PageState) obj;
        kb1.h("it", pageState);
        this.viewModel.getClass();
        if (pageState instanceof ExistImageItem) {
            Image image = ((ExistImageItem) pageState).image;
            Dimensions dimensions = image.size;
            // An image without known dimensions yields an empty string, as does the placeholder
            // page.
            if (dimensions != null) {
                string = this.context.getString(R.string.format_image_size, dimensions.width, image.size.height);
            }
        } else if (!kb1.b(pageState, PlaceholderItem.INSTANCE)) {
            throw new androidx.fragment.app.o_2(11, null);
        }
        return string == null ? "" : string;
    }
}
