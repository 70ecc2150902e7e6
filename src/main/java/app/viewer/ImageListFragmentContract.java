package app.viewer;

/** What an image list screen hears from its list's scroll listener. */
public interface ImageListFragmentContract {
    /** The list moved; the screen keeps the position it shows. */
    void onListScrolled();
}
