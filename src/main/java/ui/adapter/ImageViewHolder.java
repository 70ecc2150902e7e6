/*
 * Binds one image row. bind builds the row model from the item's controller, state, image,
 * position and context, and stores it on the binding. It then starts a Glide load of the item's
 * source into the ratio image view.
 */
package ui.adapter;

import android.content.Context;

import app.binding.RatioBinding;
import app.binding.RatioItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.kb1;

import imagelist.ImageListController;

import app.search.AppRequestManager;

import app.imagesearch.Image;


import injection.SwitchingProvider;

import prefs.PreferenceStore;

import app.imagesearch.main.ImageListState;

public final class ImageViewHolder extends ImageListViewHolder {
    public final RatioBinding binding;
    /**
     * Typed as Glide's RequestManager; the AppRequestManager passed in is assigned to it directly,
     * so it must be a subtype.
     */
    public final RequestManager requestManager;

    public ImageViewHolder(RatioBinding binding, AppRequestManager requestManager) {
        super(binding.q);
        kb1.h("requestManager", requestManager);
        this.binding = binding;
        this.requestManager = requestManager;
    }

    @Override
    public final void bind(listitems.ImageListItem item, int position) {
        kb1.h("item", item);
        listitems.ImageListImageItem imageItem = (listitems.ImageListImageItem) item;
        ImageListController controller = imageItem.controller;
        ImageListState imageListState = imageItem.state;
        Image image = imageItem.image;
        PreferenceStore itemModel = new PreferenceStore(controller, imageListState, image, position);
        Context context = imageItem.context;
        SwitchingProvider switchingProvider = new SwitchingProvider(itemModel, context);
        ((RatioItemBinding) this.binding).rootHandler = switchingProvider;
        synchronized (((RatioItemBinding) this.binding)) {
            ((RatioItemBinding) this.binding).dirtyFlags |= 0x40L;
        }
        ((RatioItemBinding) this.binding).d();
        ((RatioItemBinding) this.binding).n();
        // Glide sizes an ImageView request from the view's current width and height. Zeroing the
        // bounds keeps a recycled row from reusing the previous image's size, so the load waits
        // for the next layout pass.
        this.binding.ratioImage.layout(0, 0, 0, 0);
        this.requestManager.load(imageItem.source).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this.binding.ratioImage);
        this.binding.g();
    }
}
