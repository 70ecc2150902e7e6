/*
 * Mirrors the app request builder for reusable option sets: a Glide RequestOptions subclass whose
 * overrides forward to the superclass and narrow the result, so chains stay typed as
 * AppRequestOptions. The app request manager wraps any plain options it is given into one of these
 * through applyOptions before storing them as its default options.
 */
package app.search;

import android.content.res.Resources;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
    /**
     * Merges the values set on the given options into this object and returns it; options set in
     * the argument win over those already here.
     */
    public final AppRequestOptions applyOptions(BaseRequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }


	/**
	 * Like lock, but later changes act on a fresh copy instead of failing, so shared defaults stay
	 * unchanged.
	 */
	@Override
    public final AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

	@Override
    public final AppRequestOptions decode(Class clazz) {
        return (AppRequestOptions) super.decode(clazz);
    }

	@Override
    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

	/**
	 * Routes the strategy through the downsample option instead of the superclass method.
	 */
	@Override
    public final AppRequestOptions downsample(DownsampleStrategy transformation) {
        return (AppRequestOptions) set(DownsampleStrategy.OPTION, transformation);
    }

	/**
	 * Stops decoded bitmaps from using the hardware bitmap config, for cases that need pixel
	 * access.
	 */
	@Override
    public final AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

	@Override
    public final AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

	@Override
    public final AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

	@Override
    public final AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

	@Override
    public final AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

	/**
	 * Pixel size every request using these options decodes to, in place of the target's own size.
	 */
	@Override
    public final AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

	@Override
    public final AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

	/**
	 * Each typed option is kept under its key; setting the same key again replaces the earlier
	 * value.
	 */
	@Override 
    public final AppRequestOptions set(Option option, Object v) {
        return (AppRequestOptions) super.set(option, v);
    }

	@Override
    public final AppRequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }
	
	@Override
	public final AppRequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

	@Override
    public final AppRequestOptions theme(Resources.Theme theme) {
        return (AppRequestOptions)super.theme(theme);
    }

	/**
	 * Requires the transformation, as the superclass transform does.
	 */
	@Override
    public final AppRequestOptions transform(Transformation transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

	@Override
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    /**
     * Marks these options as final; Glide rejects later changes unless autoClone was used.
     */
    @Override 
    public final AppRequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }


    /**
     * clone copies through the superclass.
     */
    @Override
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }
}
