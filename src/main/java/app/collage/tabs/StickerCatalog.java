/*
 * Builds a fixed catalog of fourteen sticker categories, each pairing an int from
 * ResourceIds.drawable with a list of remote .webp image URLs. The constructor is the only code
 * path: it declares one local String array per category, then assembles them into four public
 * parallel arrays. stickerIds and stickerUrls share one order, while stickerIdsReversed and
 * stickerUrlsReversed hold the same entries in exactly the opposite order, so index i there
 * matches index 13 - i in the first pair. The reversed URL table reuses the same inner arrays
 * rather than copies. A fourteen-slot RecyclerView array is allocated but not filled here.
 */
package app.collage.tabs;

import androidx.recyclerview.widget.RecyclerView;

import photo.frames.collage.editor.ResourceIds;

/**
 * Holds only data and has no methods, so every consumer reads the public final fields directly
 * after construction. final on a field fixes which array it points to, not what the array
 * contains, so an element written through any field is seen by every holder of that array. The
 * four category-indexed arrays must keep the same length and stay in step. If the order of one
 * changes, the others need the matching change, or a lookup by index would pair a drawable id with
 * another category's URLs.
 */
public final class StickerCatalog {
    /**
     * One drawable int per category, fourteen in all, in the order that defines each category's
     * index. stickerIds[i] goes with stickerUrls[i]: index 0 is sticker_2024 with urls2024 (24
     * URLs), index 1 is sticker_1 with urlsHearts (22), index 3 is neon with urlsNeon (20), and
     * index 13 is sweets with urlsSweets (20).
     */
    public final int[] stickerIds;
    /**
     * The same fourteen ints as stickerIds in reverse, kept in a separate array object, so
     * stickerIdsReversed[i] equals stickerIds[13 - i]. For i = 0 that is sweets, which is
     * stickerIds[13]; for i = 13 it is sticker_2024, which is stickerIds[0]. It lines up with
     * stickerUrlsReversed, not with stickerUrls: stickerIdsReversed[2] is hat and
     * stickerUrlsReversed[2] is urlsHat. Writing into one of the two int arrays leaves the other
     * unchanged.
     */
    public final int[] stickerIdsReversed;
    /**
     * A ragged table with one row per category, in the stickerIds order, and rows of different
     * lengths. Row lengths run 24, 22, 27, 20, 36, 15, 20, 20, 20, 14, 20, 20, 20, 20, for 298
     * URLs in all. Code that walks a row must bound it by that row's own length. A fixed bound of
     * 20 would run past the end of row 5 (15 entries) and row 9 (14) and would miss entries in
     * rows 0, 1, 2 and 4. The entries are plain strings; nothing in this class downloads or checks
     * them.
     */
    public final String[][] stickerUrls;
    /**
     * One slot per category index, matching the fourteen rows of the other tables. Because the
     * field is final, the array itself cannot be swapped for another, but any of its slots can
     * still be assigned from outside through this public field. This class never does so.
     */
    public final RecyclerView[] stickerViews;
    /**
     * Row i here is the very same String array object as stickerUrls[13 - i], not a copy. Row 0 is
     * urlsSweets, which is also stickerUrls[13], and row 13 is urls2024, which is also
     * stickerUrls[0]. Replacing an element such as stickerUrlsReversed[0][0] therefore also
     * changes stickerUrls[13][0]. Row i pairs with stickerIdsReversed[i].
     */
    public final String[][] stickerUrlsReversed;

    /**
     * Takes no arguments and does no I/O; it only allocates arrays. Array initializers run on
     * every call, so each new StickerCatalog gets its own fresh arrays: rows are shared between
     * the tables of one instance, never between instances. The fourteen lists are declared first
     * because the assembly steps below refer to them by name, and Java requires a local to be
     * assigned before it is read. Declaration order is not the category order; the stickerUrls
     * initializer sets each list's index.
     */
    public StickerCatalog() {
                                            // Index 0 in stickerUrls, paired with sticker_2024.
                                            // Holds 24 entries whose file names run 1 to 24 in
                                            // order, so position p, counting from zero, holds file
                                            // p + 1; position 23 is 24.webp. Like every list in
                                            // this constructor, each entry is a full URL whose
                                            // object path uses %2F, the percent-encoded slash,
                                            // between folder and file, and all entries end in the
                                            // same query string.
                                            String[] urls2024 = {
                "https://storage-one.example/o/Stickers%2F8year2024%2F1.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F2.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F3.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F4.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F5.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F6.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F7.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F8.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F9.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F10.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F11.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F12.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F13.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F14.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F15.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F16.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F17.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F18.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F19.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F20.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F21.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F22.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F23.webp?alt=media&token=YOUR_TOKEN",
                "https://storage-one.example/o/Stickers%2F8year2024%2F24.webp?alt=media&token=YOUR_TOKEN",
        };
            
            // Index 1, paired with sticker_1. Twenty-two entries, files 1 to 22 in order with none
            // skipped, so position p holds file p + 1. This list and the next five are on the same
            // host as urls2024.
            String[] urlsHearts = {
            "https://storage-one.example/o/Stickers%2F1hearts%2F1.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F2.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F3.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F4.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F5.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F6.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F7.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F8.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F9.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F10.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F11.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F12.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F13.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F14.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F15.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F16.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F17.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F18.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F19.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F20.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F21.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F1hearts%2F22.webp?alt=media&token=YOUR_TOKEN",
            };

            // Declared third but placed at index 5 of stickerUrls, paired with sticker_2, so its
            // place among the declarations says nothing about its index. Fifteen entries, files 1
            // to 15 in order. It is one of only two rows shorter than 20; the other is
            // urlsConfetti with 14.
            String[] urlsFlowers = {
                    "https://storage-one.example/o/Stickers%2F2flowers%2F1.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F2.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F3.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F4.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F5.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F6.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F7.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F8.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F9.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F10.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F11.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F12.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F13.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F14.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F2flowers%2F15.webp?alt=media&token=YOUR_TOKEN",
        };
            

            // Index 2, paired with sticker_3. Twenty-seven entries, but the file numbers are not
            // contiguous: 12 and 27 do not appear, so position and file number drift apart.
            // Positions 0 to 10 hold files 1 to 11. Positions 11 to 24 hold files 13 to 26
            // (position p holds p + 2), and positions 25 and 26 hold files 28 and 29 (p + 3). Code
            // that needs a given sticker should read its string from this list rather than build a
            // file name from the position.
            String[] urlsLove = {
            "https://storage-one.example/o/Stickers%2F3love%2F1.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F2.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F3.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F4.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F5.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F6.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F7.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F8.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F9.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F10.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F11.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F13.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F14.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F15.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F16.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F17.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F18.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F19.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F20.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F21.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F22.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F23.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F24.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F25.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F26.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F28.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F3love%2F29.webp?alt=media&token=YOUR_TOKEN",
            };
            
            // Index 6 of stickerUrls, paired with sticker_5, although it is declared fifth. Twenty
            // entries, files 1 to 20 in order, so position p holds file p + 1.
            String[] urlsMask = {
                    "https://storage-one.example/o/Stickers%2F5mask%2F1.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F2.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F3.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F4.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F5.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F6.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F7.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F8.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F9.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F10.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F11.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F12.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F13.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F14.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F15.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F16.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F17.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F18.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F19.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F5mask%2F20.webp?alt=media&token=YOUR_TOKEN",
            };
            
               
            // Index 3, paired with neon. Twenty entries in an order that is not numeric. Position
            // 0 is file 1, positions 1 to 8 are files 10 to 17, positions 9 to 16 are files 2 to
            // 9, and positions 17 to 19 are files 18 to 20. Reading position 1 therefore yields
            // 10.webp, not 2.webp. Re-sorting the list would change which file every position
            // after 0 refers to.
            String[] urlsNeon = {
                    "https://storage-one.example/o/Stickers%2F7neon%2F1.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F10.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F11.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F12.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F13.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F14.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F15.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F16.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F17.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F2.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F3.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F4.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F5.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F6.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F7.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F8.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F9.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F18.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F19.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-one.example/o/Stickers%2F7neon%2F20.webp?alt=media&token=YOUR_TOKEN",
            };
            
            // Index 4, paired with fire, and the longest row at 36 entries. Files are named by
            // character rather than by a running number. Positions 0 to 25 are a to z, and
            // positions 26 to 35 are the digits 0 to 9, so digit d sits at position 26 + d; the
            // digit 5 is at position 31.
            String[] urlsFireLetters = {
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fa.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fb.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fc.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fd.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fe.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Ff.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fg.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fh.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fi.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fj.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fk.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fl.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fm.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fn.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fo.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fp.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fq.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fr.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fs.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Ft.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fu.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fv.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fw.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fx.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fy.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2Fz.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2F0.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2F1.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2F2.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2F3.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2F4.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2F5.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2F6.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2F7.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2F8.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-one.example/o/Stickers%2F6fireletters%2F9.webp?alt=media&token=YOUR_TOKEN" };
            
            // Index 7, paired with ballons. Twenty entries, files 1 to 20 in order. This list and
            // the six after it come from a second host with a lowercase top-level folder, unlike
            // the seven lists above. The folder is spelled Baloons while the drawable constant is
            // spelled ballons, so a text search for one spelling misses the other.
            String[] urlsBalloons = {
            "https://storage-two.example/o/stickers%2FBaloons%2F1.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F2.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F3.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F4.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F5.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F6.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F7.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F8.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F9.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F10.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F11.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F12.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F13.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F14.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F15.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F16.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F17.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F18.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F19.webp?alt=media&token=YOUR_TOKEN",
            "https://storage-two.example/o/stickers%2FBaloons%2F20.webp?alt=media&token=YOUR_TOKEN",
            };
            
            // Declared ninth but placed at index 12 of stickerUrls, paired with cake. Twenty
            // entries, files 1 to 20 in order, with position p holding file p + 1.
            String[] urlsCake = {
                    "https://storage-two.example/o/stickers%2FCake%2F1.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F2.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F3.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F4.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F5.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F6.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F7.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F8.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F9.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F10.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F11.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F12.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F13.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F14.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F15.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F16.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F17.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F18.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F19.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FCake%2F20.webp?alt=media&token=YOUR_TOKEN",
            };
            
            // Index 9, paired with conffeti, and the shortest row at fourteen entries, files 1 to
            // 14 in order. Positions 14 to 19 exist in most other rows but not here, so a position
            // taken from one row cannot be reused on this one without checking its length.
            String[] urlsConfetti = {
                    "https://storage-two.example/o/stickers%2FConffeti%2F1.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FConffeti%2F2.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FConffeti%2F3.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FConffeti%2F4.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FConffeti%2F5.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FConffeti%2F6.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FConffeti%2F7.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FConffeti%2F8.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FConffeti%2F9.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FConffeti%2F10.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FConffeti%2F11.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FConffeti%2F12.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FConffeti%2F13.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FConffeti%2F14.webp?alt=media&token=YOUR_TOKEN",
            };
            
            // Index 10, paired with gifts. Twenty entries, files 1 to 20 in order, with position p
            // holding file p + 1.
            String[] urlsGifts = {
                    "https://storage-two.example/o/stickers%2FGifts%2F1.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F2.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F3.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F4.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F5.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F6.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F7.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F8.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F9.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F10.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F11.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F12.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F13.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F14.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F15.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F16.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F17.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F18.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F19.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FGifts%2F20.webp?alt=media&token=YOUR_TOKEN",
            };
            
            // Index 11, paired with hat. Twenty entries, files 1 to 20 in order. In both reversed
            // tables it appears at index 2, as 13 - 11 gives.
            String[] urlsHat = {
                    "https://storage-two.example/o/stickers%2FHat%2F1.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F2.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F3.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F4.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F5.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F6.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F7.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F8.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F9.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F10.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F11.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F12.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F13.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F14.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F15.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F16.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F17.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F18.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F19.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FHat%2F20.webp?alt=media&token=YOUR_TOKEN",
            };
            
            // Declared thirteenth but placed at index 8 of stickerUrls, paired with numbers.
            // Twenty entries, files 1 to 20 in order, with position p holding file p + 1.
            String[] urlsNumbers = {
                    "https://storage-two.example/o/stickers%2FNumbers%2F1.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F2.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F3.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F4.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F5.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F6.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F7.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F8.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F9.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F10.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F11.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F12.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F13.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F14.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F15.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F16.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F17.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F18.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F19.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FNumbers%2F20.webp?alt=media&token=YOUR_TOKEN",
            };
            
            // Index 13, the last category, paired with sweets, which puts it at index 0 in both
            // reversed tables. Twenty entries, files 1 to 20 in order.
            String[] urlsSweets = {
                    "https://storage-two.example/o/stickers%2FSweets%2F1.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F2.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F3.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F4.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F5.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F6.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F7.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F8.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F9.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F10.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F11.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F12.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F13.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F14.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F15.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F16.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F17.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F18.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F19.webp?alt=media&token=YOUR_TOKEN",
                    "https://storage-two.example/o/stickers%2FSweets%2F20.webp?alt=media&token=YOUR_TOKEN",
            };
            
            // Fixes the category order for the forward tables. Its fourteen entries must line up
            // one for one with the rows of stickerUrls below. Two spellings to note are ballons at
            // index 7 and conffeti at index 9. Inserting a category means inserting it at the same
            // index here and in stickerUrls, and at the mirrored index in both reversed arrays.
            this.stickerIds = new int[]{ ResourceIds.drawable.sticker_2024,  ResourceIds.drawable.sticker_1, ResourceIds.drawable.sticker_3,  ResourceIds.drawable.neon,
                    ResourceIds.drawable.fire,  ResourceIds.drawable.sticker_2,  ResourceIds.drawable.sticker_5,  ResourceIds.drawable.ballons,  ResourceIds.drawable.numbers,  ResourceIds.drawable.conffeti,  ResourceIds.drawable.gifts,  ResourceIds.drawable.hat, ResourceIds.drawable.cake,  ResourceIds.drawable.sweets};
            // Same drawables as stickerIds, in reverse order
            int[] stickerUrlsInt = {ResourceIds.drawable.sweets,  ResourceIds.drawable.cake,  ResourceIds.drawable.hat,  ResourceIds.drawable.gifts,
                    ResourceIds.drawable.conffeti, ResourceIds.drawable.numbers,  ResourceIds.drawable.ballons, ResourceIds.drawable.sticker_5, ResourceIds.drawable.sticker_2, ResourceIds.drawable.fire,   ResourceIds.drawable.neon,  ResourceIds.drawable.sticker_3,  ResourceIds.drawable.sticker_1,  ResourceIds.drawable.sticker_2024,  };
            // stickerUrlsInt is written out by hand rather than computed from stickerIds, so it
            // stays a true reverse only while both literals are edited together. With n
            // categories, entry i must equal stickerIds[n - 1 - i]. Appending a fifteenth category
            // at the end of stickerIds means adding it at the front here, which moves every
            // existing reversed index up by one.
            this.stickerIdsReversed = stickerUrlsInt;

            // This initializer, not the declaration order above, sets each list's index. Compared
            // with the declarations, urlsLove, urlsNeon and urlsFireLetters move up to 2, 3 and 4,
            // and urlsFlowers and urlsMask move down to 5 and 6. urlsNumbers and urlsCake swap
            // places at 8 and 12. Once the constructor returns, the rows are held through this
            // field and stickerUrlsReversed.
            this.stickerUrls = new String[][]{urls2024, urlsHearts, urlsLove, urlsNeon, urlsFireLetters, urlsFlowers, urlsMask, urlsBalloons, urlsNumbers, urlsConfetti, urlsGifts, urlsHat, urlsCake, urlsSweets
            };
            
            // Java fills a new object array with null, so all fourteen slots are null when the
            // constructor ends, and nothing in this class stores into them; a read of a slot
            // before anything assigns it gets null. The length is the literal 14 rather than
            // stickerIds.length, so adding or removing a category needs a matching edit here to
            // keep it the same size as the other category tables.
            this.stickerViews = new RecyclerView[14];
            
            // Same URL lists as stickerUrls, in reverse order
            String[][] stickerUrlsReversed = new String[][]{
                    urlsSweets, urlsCake, urlsHat, urlsGifts, urlsConfetti, urlsNumbers, urlsBalloons, urlsMask, urlsFlowers, urlsFireLetters, urlsNeon, urlsLove, urlsHearts, urls2024,
            };
        // After this assignment every final field has been assigned exactly once, as Java requires
        // before the constructor can return. The local and the field share a name, so this. is
        // what makes the left side the field. Each row is one of the same fourteen local arrays
        // already placed in stickerUrls, in mirrored order. The two tables therefore show the same
        // URLs for a category unless a row of one outer array is itself replaced.
        this.stickerUrlsReversed = stickerUrlsReversed;
    }
}
