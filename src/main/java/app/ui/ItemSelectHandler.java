package app.ui;

/**
 * A drawer item selection target: the navigation view hands the selected item's id to it.
 */
public interface ItemSelectHandler {
}
