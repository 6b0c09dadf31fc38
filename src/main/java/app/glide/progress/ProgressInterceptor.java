/*
 * An OkHttp interceptor that lets the request proceed, then replaces the response body with a
 * ProgressResponseBody tied to the request URL, so bytes read from the body can be reported as
 * download progress.
 */
package app.glide.progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ProgressInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Response response = realChain.proceed(request);
        // Each response gets its own registry, but the listener and percent maps it reads are
        // static and shared by all of them.
        ProgressRegistry registry = new ProgressRegistry();
        Response.Builder builder = response.newBuilder();
        builder.body(new ProgressResponseBody(request.url(), response.body(), registry));
        return builder.build();
    }
}
