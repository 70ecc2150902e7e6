/*
 * One shared PageState carrying no data, used through INSTANCE.
 */
package app.gallery;

public final class PlaceholderItem extends PageState {
    public static final PlaceholderItem INSTANCE = new PlaceholderItem();
}
