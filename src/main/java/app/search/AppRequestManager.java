package app.search;

import android.content.Context;

public final class AppRequestManager extends com.bumptech.glide.o_2 {
    public AppRequestManager(com.bumptech.glide.b_2 glide, com.bumptech.glide.manager.h_2 lifecycle, com.bumptech.glide.manager.o_2 tree, Context context) {
        super(glide, lifecycle, tree, context);
    }
	
	@Override
    public final com.bumptech.glide.m_2 h() {
        return (AppRequestBuilder) super.h();
    }

    public final AppRequestBuilder asDrawable() {
        return (AppRequestBuilder) super.h();
    }

    /**
     * Every builder this manager creates is an AppRequestBuilder, which keeps the casts in h() and
     * asDrawable() valid.
     */
    @Override
    public final com.bumptech.glide.m_2 f(Class clazz) {
        return new AppRequestBuilder(m, this, clazz, n);
    }

    // Wraps options that are not already AppRequestOptions
    @Override
    public final void q(i3.g_2 options) {
        // Options that are already AppRequestOptions are passed through without copying.
        if (options instanceof AppRequestOptions) {
            super.q(options);
        } else {
            super.q(new AppRequestOptions().applyOptions(options));
        }
    }
}
