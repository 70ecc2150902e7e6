package app.search;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

/**
 * Return types are narrowed to AppRequestBuilder so chained calls keep this type without casts.
 */
public final class AppRequestBuilder extends com.bumptech.glide.m_2 {
    public AppRequestBuilder(com.bumptech.glide.b_2 glide, com.bumptech.glide.o_2 requestManager, Class<?> clazz, Context context) {
        super(glide, requestManager, clazz, context);
    }

    public final AppRequestBuilder applyOptions(i3.f_2 options) {
        return (AppRequestBuilder) super.N(options);
    }

	@Override
    public final AppRequestBuilder H_2(i3.a_2 options) {
        return (AppRequestBuilder) super.H_2(options);
    }

	@Override
    public final AppRequestBuilder a(i3.a_2 options) {
        return (AppRequestBuilder) super.H_2(options);
    }

	@Override
    public final AppRequestBuilder G(i3.f_2 options) {
        return (AppRequestBuilder) super.G(options);
    }

	@Override
    public final AppRequestBuilder N(i3.f_2 options) {
        return (AppRequestBuilder) super.N(options);
    }
	
	@Override
    public final AppRequestBuilder J_2() {
        return (AppRequestBuilder) super.J_2();
    }

	@Override
    public final AppRequestBuilder O(Uri uri) {
        return (AppRequestBuilder) super.O(uri);
    }

	/**
	 * Both String and r2.a_2 models go through the shared R loader.
	 */
	@Override
    public final AppRequestBuilder P(String model) {
        return (AppRequestBuilder) R(model);
    }
	
	@Override
    public final AppRequestBuilder Q(r2.a_2 model) {
        return (AppRequestBuilder) R(model);
    }

    public final AppRequestBuilder overrideSize(int width, int height) {
        return (AppRequestBuilder) super.s(width, height);
    }

    /**
     * Fixes the disk cache strategy to v2.p_2.b.
     */
    public final AppRequestBuilder withCacheStrategy() {
        return (AppRequestBuilder) super.f(v2.p_2.b);
    }

    public final AppRequestBuilder noTransform() {
        return (AppRequestBuilder) super.l();
    }

    public AppRequestBuilder U(d3.c_2 transitionOptions) {
        return (AppRequestBuilder) super.U(transitionOptions);
    }

    /**
     * The argument builder is passed to the superclass T unchanged.
     */
    public AppRequestBuilder T(AppRequestBuilder requestBuilder) {
        return (AppRequestBuilder) super.T(requestBuilder);
    }

	@Override
    public final AppRequestBuilder A(Resources.Theme theme) {
        return (AppRequestBuilder)super.A(theme);
    }

	@Override
    public final AppRequestBuilder B(c3.e_2 transformation) {
        return (AppRequestBuilder) E(transformation, true);
    }

	@Override
    public final AppRequestBuilder F() {
        return (AppRequestBuilder) super.F();
    }

	/**
	 * Sets flag F directly and returns this, not a copy.
	 */
	@Override 
    public final i3.a_2 k() {
        F = true;
        return this;
    }

	/**
	 * d_4 and clone both copy through J_2.
	 */
	@Override
    public final AppRequestBuilder d_4() {
        return (AppRequestBuilder) super.J_2();
    }

    @Override
    public final AppRequestBuilder clone() {
        return (AppRequestBuilder) super.J_2();
    }

	@Override
    public final AppRequestBuilder e(Class clazz) {
        return (AppRequestBuilder) super.e(clazz);
    }

	@Override
    public final AppRequestBuilder f(v2.o_2 strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

	@Override
    public final AppRequestBuilder g(c3.m_2 transformation) {
        return (AppRequestBuilder) x(c3.n_2.f, transformation);
    }

	@Override
    public final AppRequestBuilder l() {
        return (AppRequestBuilder) super.l();
    }

	@Override
    public final AppRequestBuilder m() {
        return (AppRequestBuilder) super.m();
    }

	@Override
    public final AppRequestBuilder n() {
        return (AppRequestBuilder) super.n();
    }

	@Override
    public final AppRequestBuilder q() {
        return (AppRequestBuilder) super.q();
    }

	@Override
    public final AppRequestBuilder s(int width, int height) {
        return (AppRequestBuilder) super.s(width, height);
    }

	@Override
    public final AppRequestBuilder t() {
        return (AppRequestBuilder) super.t();
    }

	@Override
    public final AppRequestBuilder x(t2.k_2 option, Object v) {
        return (AppRequestBuilder) super.x(option, v);
    }

	@Override
    public final AppRequestBuilder y(t2.i_2 key) {
        return (AppRequestBuilder) super.y(key);
    }

	@Override
    public final AppRequestBuilder z() {
        return (AppRequestBuilder) super.z();
    }
}
