package editor

import app.collage.CollageFragment

/**
 * Hears the collage's sticker operations for the collage screen that holds the stickers and
 * their sheets.
 */
class EditorStickerListener(@JvmField val owner: CollageFragment)
