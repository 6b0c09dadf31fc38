/*
 * Counts bytes as a response body is read and turns the running total into percentage updates for
 * the ProgressHolder registered under the URL. Each read adds to totalRead and looks the URL up in
 * the shared ProgressRegistry maps. It removes the URL's entries once the body is complete and
 * skips updates whose whole percent has not changed. Otherwise it posts a ProgressUpdateTask to
 * the registry's main-thread Handler.
 */
package app.glide.progress;

import java.io.IOException;
import java.util.Map;

import loading.ProgressHolder;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {
    public long totalRead = 0L;
    public final ProgressResponseBody responseBody;

    public ProgressSource(ProgressResponseBody progressResponseBody, Source delegate) {
        super(delegate);
        this.responseBody = progressResponseBody;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        ProgressResponseBody body = this.responseBody;
        long contentLength = body.upstreamBody.contentLength();
        // At end of stream (-1), totalRead jumps to the full length. A body of unknown length
        // takes its final count as its length, so it still gets one completion update.
        if (bytesRead == -1L) {
            if (contentLength == -1L) {
                contentLength = this.totalRead;
            }
            this.totalRead = contentLength;
        } else {
            this.totalRead += bytesRead;
        }
        long currentRead = this.totalRead;
        ProgressRegistry registry = (ProgressRegistry) body.registry;
        // Only URLs with a registered listener are tracked, and a body of unknown length only at end
        // of stream. Reads for any other URL return without side effects.
        if (contentLength != -1L && ProgressRegistry.listeners.containsKey(body.url.toString())) {
            float progress = (float) currentRead * 100.0F / (float) contentLength;
            Object[] args = new Object[]{body.url, currentRead, contentLength, progress};
            System.out.printf("  update - update    %s: %d/%d = %.2f%%%n", args);

            Map listeners = ProgressRegistry.listeners;
            String key = body.url.toString();
            ProgressHolder holder = (ProgressHolder) listeners.get(key);
            if (holder == null) {
                return bytesRead;
            }
            // Both entries are dropped at completion, so later reads for this URL are not reported
            // unless a listener is registered again.
            if (contentLength <= currentRead) {
                ProgressRegistry.listeners.remove(key);
                ProgressRegistry.lastPercents.remove(key);
            }
            // For example, with a length of 1000, totals of 123 and 128 both give 12 percent, so
            // the second is skipped, while 131 gives 13 and is posted. A total of zero and the
            // final complete read skip this check and always post.
            if (currentRead != 0L && contentLength != currentRead) {
                // skip the update while the whole percent value has not changed
                float percentFlt = progress / 1.0F;
                // The cast truncates, so 12.9 percent counts as 12.
                long percentRounded = (long) percentFlt;

                Map lastPercents = ProgressRegistry.lastPercents;
                Long lastPercent = (Long) lastPercents.get(key);
                if (lastPercent != null && percentRounded == lastPercent.longValue()) {
                    return bytesRead;
                }
                ProgressRegistry.lastPercents.put(key, percentRounded);
            }
            registry.mainHandler.post(new ProgressUpdateTask(holder, currentRead, contentLength));
        }

        return bytesRead;
    }
}
