/*
 * Base for a crop screen: keeps the CropImageView it is given and a ShareViewModel slot that
 * CropperViewBinding reads in f.
 */
package app.binding;

import android.view.View;

import androidx.databinding.o_2;

import jp.dalvolix.usagigoya.imagesearchviewer.view.CropImageView;

import app.flow2.ShareViewModel;

public abstract class CropperBinding extends o_2 {
    public final CropImageView cropView;

    public ShareViewModel viewModel;

    public CropperBinding(View _root, CropImageView cropView) {
        super(5, _root, null);
        this.cropView = cropView;
    }
}
