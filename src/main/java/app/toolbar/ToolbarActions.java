package app.toolbar;

import android.graphics.drawable.Drawable;

/**
 * The screen that takes a sticker picked in a sticker sheet. null closes the sheets without adding
 * one.
 */
public interface ToolbarActions {
    void onStickerSelected(Drawable drawable);
}
