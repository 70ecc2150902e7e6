/*
 * Each page is inflated from item_viewer and given a new NavigationSource over a viewer model from
 * the component's provider; Glide loads the item's image path into its photo view, and its
 * listener reports failure or success to that page model. The page's root view is both added to
 * the container and returned as the page's key, which is what isViewFromObject and destroyItem
 * rely on.
 */
package ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import app.binding.PhotoPagerItemBinding;
import app.gallery.ExistImageItem;
import app.gallery.ViewerViewModel;
import app.navigation.NavigationSource;
import injection.SwitchingProvider;
import jp.dalvolix.usagigoya.imagesearchviewer.R;

/**
 * The viewer's pages: one page per image, bound to its page model, with the image loaded into the
 * page's photo view. items is replaced as the viewer's items change.
 */
public final class ImageAdapter extends PagerAdapter {
    public final SwitchingProvider component;
    public final LayoutInflater inflater;
    public final RequestManager requestManager;
    /**
     * Starts empty, so getCount is 0 before any items arrive; entries must be ExistImageItem or
     * the cast in instantiateItem throws.
     */
    public List items = Collections.emptyList();

    public ImageAdapter(SwitchingProvider component, LayoutInflater inflater, RequestManager requestManager) {
        this.component = component;
        this.inflater = inflater;
        this.requestManager = requestManager;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt whenever the items change.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching to the container, because addView below attaches it;
        // attaching here as well would throw for a view that already has a parent.
        PhotoPagerItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_viewer, container, false);
        // The viewer's model comes from the component's viewer factory, the same model the
        // viewer screen's model wraps.
        NavigationSource page = new NavigationSource((ViewerViewModel) ((Provider) component.secondaryStateProvider).get());
        binding.imageModel = page;
        synchronized (binding) {
            binding.mDirtyFlags |= 0x8L;
        }
        binding.d();
        binding.n();
        ExistImageItem item = (ExistImageItem) items.get(position);
        requestManager.load(item.image.imageObject.path).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                page.onFailed();
                // Returning false lets Glide carry on with its normal handling after the page
                // model is told; the same holds for onResourceReady.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                page.onLoaded();
                return false;
            }
        }).into(binding.photoView);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view that instantiateItem returned, so removing it detaches
        // exactly that page.
        container.removeView((View) object);
    }
}
