package adapters;

import android.graphics.drawable.Drawable;

/**
 * Told which sticker was picked for the collage (null: the sticker sheet was closed).
 */
public interface ToolbarActions {
    void onStickerAdded(Drawable drawable);
}
