package app.network;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;

/**
 * Sets up EmojiCompat for the screens that show emoji (the sticker editor, the share screen), with
 * the font the device's font provider offers. Without a provider emoji stay as the system draws
 * them.
 */
public final class EmojiInitializer {
    public final Context context;
    public final boolean replaceAll;

    public EmojiInitializer(Context context, boolean replaceAll) {
        this.context = context;
        this.replaceAll = replaceAll;
    }

    public final void initialize() {
        EmojiCompat.Config config = DefaultEmojiCompatConfig.create(this.context);
        if (config != null) {
            config.setReplaceAll(this.replaceAll);
            EmojiCompat.init(config);
        }
    }
}
