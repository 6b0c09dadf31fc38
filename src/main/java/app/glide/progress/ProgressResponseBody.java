package app.glide.progress;

import ea.K;
import ea.s_2;
import ea.v_2;

import sa.u_2;

public final class ProgressResponseBody extends K {
    public final s_2 url;
    public final K upstreamBody;
    public final ProgressTracker registry;
    public u_2 bufferedSource;

    public ProgressResponseBody(s_2 url, K responseBody, ProgressRegistry progressRegistry) {
        this.url = url;
        this.upstreamBody = responseBody;
        this.registry = progressRegistry;
    }

    @Override
    public final long contentLength() {
        // The length and type pass through unchanged from the wrapped body.
        return this.upstreamBody.contentLength();
    }

    @Override
    public final v_2 contentType() {
        return this.upstreamBody.contentType();
    }

    @Override
    public final sa.j_2 source() {
        // The source is wrapped once and cached, so repeated source() calls share one buffer and
        // one byte count.
        if (this.bufferedSource == null) {
            sa.j_2 upstreamSource = this.upstreamBody.source();
            ProgressSource progressSource = new ProgressSource(this, upstreamSource);
            this.bufferedSource = com.google.android.play.core.appupdate.b_2.m(progressSource);
        }
        return this.bufferedSource;
    }
}
