package app.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base that keeps the bound ImageView for subclasses and passes 0 and no extra object to its
 * parent.
 */
public abstract class ImageBindingBase extends androidx.databinding.o_2 {

  public final ImageView image;

  public ImageBindingBase(View view, ImageView imageView) {
    super(0, view, null);
    this.image = imageView;
  }
}
