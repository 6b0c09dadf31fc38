package editor

import app.collage.CollageFragment
import sticker.StickerDrawable

/**
 * Hears the collage's sticker operations for the collage screen that holds the stickers and
 * their sheets.
 */
class EditorStickerListener(@JvmField val owner: CollageFragment) {
    /**
     * A handle's gesture on a sticker ended: that sticker stays the handled one, the one the
     * opacity slider acts on.
     */
    fun onStickerTouchedUp(sticker: StickerDrawable?) {
        owner.binding.collageView.setHandlingSticker(sticker)
    }
}
