/*
 * Holds a fixed, in-memory catalog of three image packs as three parallel arrays, each of length
 * three, so one index from 0 to 2 picks the same pack in all of them. For a given pack index, one
 * array gives a local drawable resource ID, one gives a slot for a RecyclerView, and one gives the
 * ordered list of remote WebP image addresses for that pack's items. There are no methods: callers
 * read the public fields directly. The only state is what each instance builds in its field
 * initializers. The view slots start empty, so a caller must assign them before reading them.
 */
package app.collage.adapters;

import androidx.recyclerview.widget.RecyclerView;

import photo.frames.collage.editor.ResourceIds;

/**
 * The class is declared final and has no constructor of its own, so Java supplies a public
 * no-argument one. Each new instance runs the field initializers again and gets its own arrays, so
 * changing one instance's array contents does not affect another. The final modifiers on the
 * fields fix only the array references, not their elements, so any holder of an instance can
 * overwrite an element in place. Code that adds or removes a pack must change all three fields
 * together, because nothing here checks that their lengths agree.
 */
public final class EmojiPackCatalog {
    /**
     * Holds three drawable resource IDs, one per pack index, read from ResourceIds.drawable when
     * the instance is built. The pairing is purely by position: element 0 belongs with packUrls[0]
     * and packViews[0], element 1 with index 1, and so on. Reordering this array without
     * reordering packUrls would pair an icon with a different pack's images. An index outside 0 to
     * 2 throws ArrayIndexOutOfBoundsException.
     */
    public final int[] previewIcons = new int[]{ResourceIds.drawable.emohi1, ResourceIds.drawable.sticker_4, ResourceIds.drawable.emoji1};
    /**
     * Allocated with three slots that are all null, since Java fills a new object array with nulls
     * and this class never stores a view into it. A caller that reads packViews[i] before
     * assigning it gets null, and calling a method on that null throws NullPointerException.
     * Because the field is final, the array itself cannot be replaced, but its slots can be set
     * and reset freely. The length stays at three, matching previewIcons and packUrls.
     */
    public final RecyclerView[] packViews = new RecyclerView[3];
    /**
     * The outer index is the pack and the inner index is the item within it. The inner arrays
     * differ in length: 72 entries for pack 0, 19 for pack 1 and 20 for pack 2. Loops over one
     * pack must therefore use packUrls[i].length rather than a shared count; for example,
     * packUrls[1].length is 19, so its last valid item index is 18. Each entry is a Firebase
     * Storage download address for a WebP file. Slashes in the object path are percent-encoded as
     * %2F, and alt=media asks for the file's bytes rather than its metadata. Nothing is fetched
     * here; the strings are only stored.
     */
    public final String[][] packUrls = new String[][]{
            new String[]{
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F1.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F2.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F3.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F4.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F5.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F6.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F7.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F8.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F9.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F10.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F11.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F12.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F13.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F14.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F15.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F16.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F17.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F18.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F19.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F20.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F21.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F22.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F23.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F24.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F25.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F26.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F27.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F28.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F29.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F30.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F31.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F32.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F33.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F34.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F35.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F36.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F37.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F38.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F39.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F40.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F41.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F42.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F43.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F44.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F45.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F46.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F47.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F48.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F49.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F50.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F51.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F52.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F53.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F54.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F55.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F56.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F57.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F58.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F59.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F60.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F61.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F62.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F63.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F64.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F65.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F66.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F67.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F68.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F69.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F70.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F71.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/emoticons%2Fpack1%2F72.webp?alt=media&token=TOKEN_PLACEHOLDER"
            },
            new String[]{
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F1.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F2.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F3.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F4.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F5.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F6.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F7.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F8.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F9.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F10.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F11.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F12.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F13.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F14.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F15.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F16.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F17.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F19.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/first-bucket.example/o/Stickers%2F4emoji%2F20.webp?alt=media&token=TOKEN_PLACEHOLDER"
            },
            new String[]{
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F1.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F2.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F3.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F4.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F5.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F6.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F7.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F8.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F9.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F10.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F11.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F12.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F13.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F14.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F15.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F16.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F17.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F18.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F19.webp?alt=media&token=TOKEN_PLACEHOLDER",
                    "https://firebasestorage.googleapis.com/v0/b/second-bucket.example/o/stickers%2FEmoji%2F20.webp?alt=media&token=TOKEN_PLACEHOLDER"
            }
    };

}
