/*
 * Wraps an OkHttp response body. Length and media type come straight from the upstream body, and
 * source() exposes a stream that counts bytes as they are read. The counting ProgressSource is
 * built over the upstream source only once and the buffered result is cached, so every caller
 * reads the same stream and the byte total is kept in one place.
 */
package app.glide.progress;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {
    public final HttpUrl url;
    public final ResponseBody upstreamBody;
    public final ProgressTracker registry;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(HttpUrl url, ResponseBody responseBody, ProgressRegistry progressRegistry) {
        this.url = url;
        this.upstreamBody = responseBody;
        this.registry = progressRegistry;
    }

    @Override
    public final long contentLength() {
        return this.upstreamBody.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.upstreamBody.contentType();
    }

    @Override
    public final BufferedSource source() {
        if (this.bufferedSource == null) {
            BufferedSource upstreamSource = this.upstreamBody.source();
            ProgressSource progressSource = new ProgressSource(this, upstreamSource);
            this.bufferedSource = Okio.buffer(progressSource);
        }
        return this.bufferedSource;
    }
}
