/*
 * Base for a photo page: keeps the PhotoView and ImageView it is given and a NavigationSource slot
 * that PhotoPagerItemBinding reads in f, passing 3 and the root to super.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.o_2;

import com.github.chrisbanes.photoview.PhotoView;

import app.navigation.NavigationSource;

public abstract class PhotoViewBinding extends o_2 {
    public final PhotoView photoView;

    public final ImageView imageView;

    public NavigationSource imageModel;

    public PhotoViewBinding(View _root, PhotoView photoView, ImageView imageView) {
        super(3, _root, null);
        this.photoView = photoView;
        this.imageView = imageView;
    }
}
