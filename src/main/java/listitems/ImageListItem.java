package listitems;

/** A row of the image list: an image or the progress row that loads the next page. */
public abstract class ImageListItem {
}
