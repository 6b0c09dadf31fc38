/*
 * Extends Glide's RequestManager so that builders it creates are GlideRequestBuilder instances and
 * options it is given become GlideRequestOptions. g is the factory: it builds a
 * GlideRequestBuilder from this manager and the inherited fields b and c, and k requests
 * Drawable.class through it. s wraps options of any other type before passing them to the
 * superclass.
 */
package app.glide.progress;

import D1.m_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(
            Glide glide,
            D1.f_2 lifecycle,
            m_2 treeNode,
            Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder k() {
        return (GlideRequestBuilder) g(Drawable.class);
    }

    @Override
    public final RequestBuilder g(Class resourceClass) {
        // A fresh builder is made for each call, with this manager passed as its request manager.
        return new GlideRequestBuilder(this.b, this, resourceClass, this.c);
    }

    @Override
    public final RequestBuilder h() {
        return (GlideRequestBuilder) super.h();
    }

    @Override
    public final void s(G1.g options) {
        // Options already of the custom type pass through unchanged. Any other options are first
        // merged into a new GlideRequestOptions through applyOptions, so the superclass only ever
        // receives the custom type.
        if (options instanceof GlideRequestOptions) {
            super.s(options);
        } else {
            super.s(new GlideRequestOptions().applyOptions(options));
        }
    }

    @Override
    public final RequestBuilder m(Uri uri) {
        return (GlideRequestBuilder) super.m(uri);
    }

    @Override
    public final RequestBuilder n(Integer resourceId) {
        return (GlideRequestBuilder) super.n(resourceId);
    }

    @Override
    public final RequestBuilder o(String path) {
        return (GlideRequestBuilder) super.o(path);
    }

    @Override
    public final RequestBuilder p(u1.e_2 url) {
        return (GlideRequestBuilder) super.p(url);
    }
}
