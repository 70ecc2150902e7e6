package app.search;

import android.content.res.Resources;

/**
 * Overrides only narrow the return type to AppRequestOptions so chained calls keep this type.
 */
public final class AppRequestOptions extends i3.g_2 {
    public final AppRequestOptions applyOptions(i3.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override 
    public final AppRequestOptions a(i3.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

	@Override
    public final AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

	@Override
    public final AppRequestOptions e(Class clazz) {
        return (AppRequestOptions) super.e(clazz);
    }

	@Override
    public final AppRequestOptions f(v2.o_2 strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

	/**
	 * Routes the transformation through option x keyed by c3.n_2.f instead of the superclass
	 * method.
	 */
	@Override
    public final AppRequestOptions g(c3.m_2 transformation) {
        return (AppRequestOptions) x(c3.n_2.f, transformation);
    }

	@Override
    public final AppRequestOptions h() {
        return (AppRequestOptions) super.h();
    }

	@Override
    public final AppRequestOptions l() {
        return (AppRequestOptions) super.l();
    }

	@Override
    public final AppRequestOptions m() {
        return (AppRequestOptions) super.m();
    }

	@Override
    public final AppRequestOptions n() {
        return (AppRequestOptions) super.n();
    }

	@Override
    public final AppRequestOptions q() {
        return (AppRequestOptions) super.q();
    }

	@Override
    public final AppRequestOptions s(int width, int height) {
        return (AppRequestOptions) super.s(width, height);
    }

	@Override
    public final AppRequestOptions t() {
        return (AppRequestOptions) super.t();
    }

	@Override 
    public final AppRequestOptions x(t2.k_2 option, Object v) {
        return (AppRequestOptions) super.x(option, v);
    }

	@Override
    public final AppRequestOptions y(t2.i_2 key) {
        return (AppRequestOptions) super.y(key);
    }
	
	@Override
	public final AppRequestOptions z() {
        return (AppRequestOptions) super.z();
    }

	@Override
    public final AppRequestOptions A(Resources.Theme theme) {
        return (AppRequestOptions)super.A(theme);
    }

	/**
	 * Passes true to E, unlike a plain superclass call to B.
	 */
	@Override
    public final AppRequestOptions B(c3.e_2 transformation) {
        return (AppRequestOptions) E(transformation, true);
    }

	@Override
    public final AppRequestOptions F() {
        return (AppRequestOptions) super.F();
    }

    /**
     * Sets flag F directly and returns this, not a copy.
     */
    @Override 
    public final i3.a_2 k() {
        F = true;
        return this;
    }

	@Override
    public final AppRequestOptions d_4() {
        return (AppRequestOptions) super.d_4();
    }

    /**
     * clone delegates to d_4, so both return the same kind of copy.
     */
    @Override
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.d_4();
    }
}
