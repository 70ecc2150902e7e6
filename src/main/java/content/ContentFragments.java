/*
 * Maps each Destination subtype to a new fragment and passes the destination's values as fragment
 * arguments under fixed keys.
 */
package content;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.destination.Destination;
import app.destination.DirectoryList;
import app.destination.ImageList;
import app.destination.Logo;
import app.viewer.DirectoryFragment;
import app.viewer.ImageListFragment;
import app.viewer.LogoFragment;

/** The factory of a screen's content fragment for a destination. */
public final class ContentFragments {
    private ContentFragments() {
    }

    /** The content fragment that shows destination: the logo, an image list, or a folder list. */
    public static Fragment create(Destination destination) {
        // DirectoryList goes through its own factory and skips the argument bundle built below.
        if (destination instanceof DirectoryList) {
            return DirectoryFragment.newInstance(((DirectoryList) destination).path);
        }
        Fragment fragment;
        Bundle arguments = new Bundle();
        if (destination instanceof Logo) {
            fragment = new LogoFragment();
            // Only the bottom padding is passed for the logo.
            arguments.putInt("arg_padding_bottom", ((Logo) destination).paddingBottom);
        } else if (destination instanceof ImageList) {
            ImageList imageList = (ImageList) destination;
            fragment = new ImageListFragment();
            // The loader data goes in as a Parcelable, while the container id, padding and offset
            // go in as ints.
            arguments.putParcelable("arg_image_loader_data", imageList.imageLoaderData);
            arguments.putInt("arg_viewer_container_id", imageList.viewerContainerId);
            arguments.putInt("arg_recycler_padding_top", imageList.recyclerPaddingTop);
            arguments.putInt("arg_refresh_offset", imageList.refreshOffset);
        } else {
            // Any other Destination subtype, or a null destination, ends here with an exception,
            // so no null fragment is ever returned.
            throw new IllegalStateException(destination + " has no content fragment.");
        }
        // Arguments are kept by the fragment manager across fragment re-creation, so the fragments
        // get their values again after a restore.
        fragment.setArguments(arguments);
        return fragment;
    }
}
