package app.binding;

import android.view.View;

import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.TintableRatioImageView;

/**
 * Base that keeps the image typed as TintableRatioImageView, so subclasses can call setTintList
 * and setWidthRatio on it. It passes 0 and no extra object to its parent.
 */
public abstract class TintableImageBindingBase extends androidx.databinding.o_2 {

  public final TintableRatioImageView image;

  public TintableImageBindingBase(View view, TintableRatioImageView imageView) {
    super(0, view, null);
    this.image = imageView;
  }
}
