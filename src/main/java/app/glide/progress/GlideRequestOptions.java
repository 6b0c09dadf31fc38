/*
 * Subclasses Glide's option class G1.g so that each builder-style method returns
 * GlideRequestOptions. Most overrides call the superclass method of the same name and cast the
 * result. The exceptions are h, which stores its argument under the key o_2.g through u; clone,
 * which goes through c_5; and l, which sets the inherited flag v itself. applyOptions is the typed
 * entry that GlideRequestManager.s uses to merge other options into a new instance.
 */
package app.glide.progress;

import x1.o_2;

public final class GlideRequestOptions extends G1.g {
    @Override
    public final G1.a_2 B() {
        return (GlideRequestOptions) super.B();
    }

    /**
     * Merges the given options through the superclass a and returns that result cast to this type,
     * so a caller can chain straight from new GlideRequestOptions().
     */
    public final GlideRequestOptions applyOptions(G1.g options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final G1.a_2 a(G1.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final G1.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final G1.a_2 c_5() {
        return (GlideRequestOptions) super.c_5();
    }

    @Override
    public final Object clone() {
        // Copies through c_5 rather than Object's clone; the result must be a GlideRequestOptions
        // or the cast throws.
        return (GlideRequestOptions) super.c_5();
    }

    @Override
    public final G1.a_2 d(Class resourceClass) {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    public final G1.a_2 l() {
        // sets the inherited flag directly and returns this instance
        v = true;
        return this;
    }

    @Override
    public final G1.a_2 e(q1.k_2 strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @Override
    public final G1.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public final G1.a_2 g() {
        return (GlideRequestOptions) super.g();
    }

    @Override
    public final G1.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public final G1.a_2 h(o_2 option) {
        // The argument is stored under the fixed key o_2.g through this class's u override, so the
        // result keeps the custom type.
        return (GlideRequestOptions) this.u(o_2.g, option);
    }

    @Override
    public final G1.a_2 i(int width) {
        return (GlideRequestOptions) super.i(width);
    }

    @Override
    public final G1.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public final G1.a_2 q(int width, int height) {
        return (GlideRequestOptions) super.q(width, height);
    }

    @Override
    public final G1.a_2 r(int width) {
        return (GlideRequestOptions) super.r(width);
    }

    @Override
    public final G1.a_2 s() {
        return (GlideRequestOptions) super.s();
    }

    @Override
    public final G1.a_2 u(o1.h_2 key, Object value) {
        return (GlideRequestOptions) super.u(key, value);
    }

    @Override
    public final G1.a_2 v(o1.f_2 strategy) {
        return (GlideRequestOptions) super.v(strategy);
    }

    @Override
    public final G1.a_2 w(float factor) {
        return (GlideRequestOptions) super.w(factor);
    }

    @Override
    public final G1.a_2 x() {
        return (GlideRequestOptions) super.x();
    }
}
