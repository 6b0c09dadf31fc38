/*
 * Supplies HTTP/2 channel builders for a target string, always reports itself available, and picks
 * its priority by platform.
 */
package app.http2;

import app.channel.ChannelBuilder;
import app.channel.ChannelProvider;

public final class Http2ChannelProvider extends ChannelProvider
{
    @Override
    public ChannelBuilder newChannelBuilder(final String s) {
        return Http2ChannelBuilder.forTarget(s);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    // Higher priority when running on Android.
    @Override
    public int priority() {
        // Class.forName with initialize false only tests whether android.app.Application can be
        // loaded, without running its static code; success gives 8 and any exception gives 3.
        final ClassLoader classLoader = Http2ChannelProvider.class.getClassLoader();
        try {
            Class.forName("android.app.Application", false, classLoader);
            return 8;
        }
        catch (Exception ex) {
            return 3;
        }
    }
}
