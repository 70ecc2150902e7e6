/*
 * All progress items are equal and share hash 1, so a new progress row always matches the old one,
 * whatever its state.
 */
package listitems;

import app.imagesearch.main.ImageListState;

/** The last row while more pages can be loaded; binding it asks the list for the next page. */
public final class ImageListProgressItem extends ImageListItem {
    public final ImageListState state;

    public ImageListProgressItem(ImageListState state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageListProgressItem;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
