package app.search;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode tree, Context context) {
        super(glide, lifecycle, tree, context);
    }
	

    public final AppRequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    /**
     * Every builder this manager creates is an AppRequestBuilder, which keeps the cast in asDrawable()
     * valid.
     */
    @Override
    public final AppRequestBuilder as(Class clazz) {
        return new AppRequestBuilder(glide, this, clazz, context);
    }

    // Wraps options that are not already AppRequestOptions
    @Override
    protected final void setRequestOptions(RequestOptions options) {
        // Options that are already AppRequestOptions are passed through without copying.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(options));
        }
    }

    /** as under the name the cropper calls. */
    public final AppRequestBuilder asType(Class clazz) {
        return as(clazz);
    }
}
