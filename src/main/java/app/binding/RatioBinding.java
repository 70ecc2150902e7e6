/*
 * Abstract binding base for a ratio-sized item. It holds the frame and image views and the
 * rootHandler variable that RatioItemBinding reads each time it rebinds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.o_2;

import injection.SwitchingProvider;

import jp.dalvolix.usagigoya.imagesearchviewer.view.RatioFrameLayout;
import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.RatioImageView;

public abstract class RatioBinding extends o_2 {
    public final RatioFrameLayout ratioFrame;
    public final RatioImageView ratioImage;
    /**
     * Bound variable whose provider fields supply the ratios, visibilities and label text in
     * RatioItemBinding.f().
     */
    public SwitchingProvider rootHandler;

    public RatioBinding(View view, RatioImageView ratioImageView, RatioFrameLayout ratioFrameLayout) {
        super(6, view, null);
        this.ratioImage = ratioImageView;
        this.ratioFrame = ratioFrameLayout;
    }

}
