/*
 * Narrows Glide's request builder to the app's own type so that chained option calls keep
 * returning AppRequestBuilder. Each method forwards to the same or a matching superclass method
 * and casts the result back; the casts hold because those methods return this builder or a clone
 * of it, and a clone keeps the runtime class. A few methods add shorter or differently named entry
 * points to existing Glide calls, such as a fixed no-disk-cache choice and a listener replacement.
 */
package app.search;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class AppRequestBuilder extends RequestBuilder {
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<?> clazz, Context context) {
        super(glide, requestManager, clazz, context);
    }

    /**
     * Replaces the request's listeners with this one through listener; any listener added before
     * is dropped, and no options are merged.
     */
    public final AppRequestBuilder applyOptions(RequestListener options) {
        return (AppRequestBuilder) super.listener(options);
    }

	@Override
    public final AppRequestBuilder apply(BaseRequestOptions options) {
        return (AppRequestBuilder) super.apply(options);
    }


	/**
	 * Unlike listener, this keeps listeners registered earlier and appends this one.
	 */
	@Override
    public final AppRequestBuilder addListener(RequestListener options) {
        return (AppRequestBuilder) super.addListener(options);
    }

	@Override
    public final AppRequestBuilder listener(RequestListener options) {
        return (AppRequestBuilder) super.listener(options);
    }
	

	@Override
    public final AppRequestBuilder load(Uri uri) {
        return (AppRequestBuilder) super.load(uri);
    }

	/**
	 * Both String and other models go through the superclass loader.
	 */
	@Override
    public final AppRequestBuilder load(String model) {
        return (AppRequestBuilder) super.load(model);
    }
	
	@Override
    public final AppRequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    /**
     * Same call as override; passing Integer.MIN_VALUE for both sides asks Glide for the source's
     * original size.
     */
    public final AppRequestBuilder overrideSize(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    /**
     * Fixes the disk cache strategy to NONE.
     */
    public final AppRequestBuilder withCacheStrategy() {
        return (AppRequestBuilder) super.diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /**
     * Alias for dontTransform; it clears transformations set earlier on this request.
     */
    public final AppRequestBuilder noTransform() {
        return (AppRequestBuilder) super.dontTransform();
    }

    public AppRequestBuilder transition(TransitionOptions transitionOptions) {
        return (AppRequestBuilder) super.transition(transitionOptions);
    }

    public AppRequestBuilder thumbnail(RequestBuilder requestBuilder) {
        return (AppRequestBuilder) super.thumbnail(requestBuilder);
    }

	@Override
    public final AppRequestBuilder theme(Resources.Theme theme) {
        return (AppRequestBuilder)super.theme(theme);
    }

	@Override
    public final AppRequestBuilder transform(Transformation transformation) {
        return (AppRequestBuilder) super.transform(transformation);
    }

	@Override
    public final AppRequestBuilder optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

	/**
	 * After lock, further option changes on this builder make Glide throw, so call it only once
	 * the request is fully configured.
	 */
	@Override 
    public final AppRequestBuilder lock() {
        return (AppRequestBuilder) super.lock();
    }


    /**
     * Copies the builder with its options, letting a shared base request be extended without
     * altering the original.
     */
    @Override
    public final AppRequestBuilder clone() {
        return (AppRequestBuilder) super.clone();
    }

	@Override
    public final AppRequestBuilder decode(Class clazz) {
        return (AppRequestBuilder) super.decode(clazz);
    }

	@Override
    public final AppRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

	/**
	 * Goes straight through this class's set override with the downsample option key, so the
	 * result is already the narrowed type.
	 */
	@Override
    public final AppRequestBuilder downsample(DownsampleStrategy transformation) {
        return (AppRequestBuilder) set(DownsampleStrategy.OPTION, transformation);
    }

	@Override
    public final AppRequestBuilder dontTransform() {
        return (AppRequestBuilder) super.dontTransform();
    }

	@Override
    public final AppRequestBuilder centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

	@Override
    public final AppRequestBuilder centerInside() {
        return (AppRequestBuilder) super.centerInside();
    }

	@Override
    public final AppRequestBuilder circleCrop() {
        return (AppRequestBuilder) super.circleCrop();
    }

	/**
	 * Width and height are in pixels; the request decodes to that size instead of the target's
	 * measured size.
	 */
	@Override
    public final AppRequestBuilder override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

	@Override
    public final AppRequestBuilder fitCenter() {
        return (AppRequestBuilder) super.fitCenter();
    }

	/**
	 * Stores one typed Glide option value on this request; the downsample override above relies on
	 * it.
	 */
	@Override
    public final AppRequestBuilder set(Option option, Object v) {
        return (AppRequestBuilder) super.set(option, v);
    }

	@Override
    public final AppRequestBuilder signature(Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

	@Override
    public final AppRequestBuilder dontAnimate() {
        return (AppRequestBuilder) super.dontAnimate();
    }
}
