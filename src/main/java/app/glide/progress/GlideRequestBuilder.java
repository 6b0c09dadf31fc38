/*
 * Subclasses Glide's RequestBuilder so that each override calls a superclass method and casts the
 * result back to GlideRequestBuilder. This lets chained option and load calls keep this type. Most
 * overrides call the superclass method of the same name, with these exceptions: a goes to D_4,
 * clone and c_5 go to F_3, h goes to u with the key o_2.g, and the K, M and N loads all go through
 * O. GlideRequestManager creates instances through its g method, so builders taken from that
 * manager start as this type.
 */
package app.glide.progress;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import x1.o_2;

public final class GlideRequestBuilder extends RequestBuilder {
    @Override
    public final Object clone() {
        // Copies through F_3 rather than Object's clone, so the copy is made the way F_3 makes it;
        // the cast throws if F_3 returns any other type.
        return (GlideRequestBuilder) super.F_3();
    }

    @Override
    public final G1.a_2 B() {
        return (GlideRequestBuilder) super.B();
    }

    @Override
    public final RequestBuilder D_4(G1.a_2 options) {
        return (GlideRequestBuilder) super.D_4(options);
    }

    @Override
    public final RequestBuilder F_3() {
        return (GlideRequestBuilder) super.F_3();
    }

    @Override
    public final G1.a_2 a(G1.a_2 options) {
        // Applies the options through D_4, the same path the D_4 override uses, so both entry
        // points give the same result.
        return (GlideRequestBuilder) super.D_4(options);
    }

    @Override
    public final G1.a_2 c_5() {
        return (GlideRequestBuilder) super.F_3();
    }

    @Override
    public final G1.a_2 d(Class resourceClass) {
        return (GlideRequestBuilder) super.d(resourceClass);
    }

    @Override
    public final G1.a_2 e(q1.k_2 strategy) {
        return (GlideRequestBuilder) super.e(strategy);
    }

    @Override
    public final G1.a_2 f() {
        return (GlideRequestBuilder) super.f();
    }

    @Override
    public final G1.a_2 g() {
        return (GlideRequestBuilder) super.g();
    }

    @Override
    public final G1.a_2 h(o_2 option) {
        // Stores the argument under the fixed key o_2.g through this class's own u, which calls
        // the superclass u and keeps the cast.
        return (GlideRequestBuilder) this.u(o_2.g, option);
    }

    @Override
    public final G1.a_2 i(int width) {
        return (GlideRequestBuilder) super.i(width);
    }

    @Override
    public final G1.a_2 j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final G1.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final RequestBuilder C(G1.f_2 requestListener) {
        return (GlideRequestBuilder) super.C(requestListener);
    }

    @Override
    public final G1.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final G1.a_2 o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public final G1.a_2 q(int width, int height) {
        return (GlideRequestBuilder) super.q(width, height);
    }

    @Override
    public final G1.a_2 r(int width) {
        return (GlideRequestBuilder) super.r(width);
    }

    @Override
    public final G1.a_2 s() {
        return (GlideRequestBuilder) super.s();
    }

    @Override
    public final G1.a_2 u(o1.h_2 key, Object value) {
        return (GlideRequestBuilder) super.u(key, value);
    }

    @Override
    public final G1.a_2 v(o1.f_2 strategy) {
        return (GlideRequestBuilder) super.v(strategy);
    }

    @Override
    public final G1.a_2 w(float factor) {
        return (GlideRequestBuilder) super.w(factor);
    }

    @Override
    public final G1.a_2 x() {
        return (GlideRequestBuilder) super.x();
    }

    @Override
    public final G1.a_2 y() {
        return (GlideRequestBuilder) super.y();
    }

    @Override
    public final RequestBuilder J(k6.a_2 transitionOptions) {
        return (GlideRequestBuilder) super.J(transitionOptions);
    }

    @Override
    public final RequestBuilder K(Uri uri) {
        // The Uri, Object and String loads all go through O, so a model passed to any of them
        // follows the same path.
        return (GlideRequestBuilder) O(uri);
    }

    @Override
    public final RequestBuilder L(Integer resourceId) {
        return (GlideRequestBuilder) super.L(resourceId);
    }

    @Override
    public final RequestBuilder M(Object model) {
        return (GlideRequestBuilder) O(model);
    }

    @Override
    public final RequestBuilder N(String path) {
        return (GlideRequestBuilder) O(path);
    }

    @Override
    public final RequestBuilder Q(float thumbSizeMultiplier) {
        return (GlideRequestBuilder) super.Q(thumbSizeMultiplier);
    }

    /**
     * All four arguments go straight to RequestBuilder; this class stores nothing of its own.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }
}
