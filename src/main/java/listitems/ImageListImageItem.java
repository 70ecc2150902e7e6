/*
 * Wraps one image for the list with the context, state and controller that a bound row needs, and
 * picks at construction the path the grid loads. Identity follows the image alone, so two items
 * over equal images match even when their state or controller differ.
 */
package listitems;

import android.content.Context;

import app.imagesearch.Image;
import app.imagesearch.ImageSource;
import app.imagesearch.main.ImageListState;
import imagelist.ImageListController;

/** An image of the list; source is what the grid loads: the thumbnail when there is one. */
public final class ImageListImageItem extends ImageListItem {
    public final Context context;
    public final ImageListState state;
    public final ImageListController controller;
    public final Image image;
    public final String source;

    public ImageListImageItem(Context context, ImageListState state, ImageListController controller, Image image) {
        this.context = context;
        this.state = state;
        this.controller = controller;
        this.image = image;
        // image.thumbnail is read first, so image must be non-null; with a thumbnail its image
        // object is used, otherwise the full image's.
        ImageSource shown = image.thumbnail != null ? image.thumbnail.imageObject : image.imageObject;
        this.source = shown.path;
    }

    @Override
    public boolean equals(Object other) {
        // The class is final, so instanceof matches only this class.
        return other instanceof ImageListImageItem && image.equals(((ImageListImageItem) other).image);
    }

    @Override
    public int hashCode() {
        return image.hashCode();
    }
}
