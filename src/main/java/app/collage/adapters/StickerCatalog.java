/*
 * Holds a fixed catalog of fourteen sticker categories: a list of remote WebP image URLs for each
 * category, one drawable icon id for each category, and one RecyclerView slot for each category.
 * The constructor calls one static builder per category; each builder returns a freshly allocated
 * literal array. The constructor then places those arrays into categoryUrls and, in exactly the
 * opposite order, into reversedCategoryUrls. Forward index i ties categoryUrls[i],
 * categoryIconIds[i] and categoryRecyclers[i] together, and reversed index i ties
 * reversedCategoryUrls[i] to reversedCategoryIconIds[i]. Each reversed position matches forward
 * position 13 - i. The class has no behaviour after construction; callers read the public fields
 * directly, so all four parallel arrays must be kept in step by hand.
 */
package app.collage.adapters;

import androidx.recyclerview.widget.RecyclerView;

import photo.frames.collage.editor.R;

/**
 * Final, with one no-argument constructor and only public final fields, so an instance is a plain
 * data holder whose array references are fixed once construction ends. The arrays themselves are
 * ordinary Java arrays, so their elements stay writable by any caller holding the object. Because
 * every builder allocates a new array per call, each new StickerCatalog gets its own copy of all
 * 298 URLs; two instances never share rows.
 */
public final class StickerCatalog {
    /**
     * Forward category order: fourteen rows, one per category, each row an array of image URLs.
     * Rows differ in length, from 14 entries (confetti) to 36 (fire letters), so code that walks
     * or pages through a category must use categoryUrls[i].length rather than any shared size. Row
     * i belongs with icon categoryIconIds[i] and recycler slot categoryRecyclers[i]; for example
     * row 3 is the neon list, whose icon is R.drawable.neon.
     */
    public final String[][] categoryUrls;
    /**
     * Holds the same fourteen rows as categoryUrls in the opposite order. The rows are the very
     * same inner array objects, not copies, because the constructor puts the same local references
     * into both outer arrays. Row i here is row 13 - i there: row 0 is the sweets list (forward
     * row 13) and row 13 is the year2024 list (forward row 0). A write such as
     * reversedCategoryUrls[0][2] = x therefore also changes categoryUrls[13][2].
     */
    public final String[][] reversedCategoryUrls;
    /**
     * Drawable resource ids for the category icons in forward order; position i is the icon for
     * categoryUrls[i]. The ids are int constants from the generated R class of this app's package
     * and are assigned at build time, so they only make sense when passed to resource lookups, not
     * as stable numbers. The length of this array, fourteen, also sizes categoryRecyclers. Adding
     * an icon here therefore grows that array automatically, but it does not add a URL row to
     * either URL array.
     */
    public final int[] categoryIconIds = {
            R.drawable.sticker_2024,
            R.drawable.sticker_1,
            R.drawable.sticker_3,
            R.drawable.neon,
            R.drawable.fire,
            R.drawable.sticker_2,
            R.drawable.sticker_5,
            R.drawable.ballons,
            R.drawable.numbers,
            R.drawable.conffeti,
            R.drawable.gifts,
            R.drawable.hat,
            R.drawable.cake,
            R.drawable.sweets
    };
    /**
     * Exact reverse of categoryIconIds, written out as a second literal rather than computed, so
     * that it pairs by index with reversedCategoryUrls. Position 0 is R.drawable.sweets for the
     * sweets row, and position 13 is R.drawable.sticker_2024 for the year2024 row. Any change to
     * the forward icon list has to be repeated here at index 13 - i, or reversed icons and
     * reversed sticker rows stop lining up.
     */
    public final int[] reversedCategoryIconIds = {
            R.drawable.sweets,
            R.drawable.cake,
            R.drawable.hat,
            R.drawable.gifts,
            R.drawable.conffeti,
            R.drawable.numbers,
            R.drawable.ballons,
            R.drawable.sticker_5,
            R.drawable.sticker_2,
            R.drawable.fire,
            R.drawable.neon,
            R.drawable.sticker_3,
            R.drawable.sticker_1,
            R.drawable.sticker_2024
    };
    /**
     * One RecyclerView slot per category, sized from categoryIconIds.length, so it holds fourteen
     * entries. Java runs instance field initializers in declaration order and rejects a
     * simple-name forward reference in an initializer, which is why this declaration must stay
     * below categoryIconIds. This class only allocates the array: every slot starts null and stays
     * null until other code stores a view, so readers need a null check. Its indices follow the
     * forward order, not the reversed one.
     */
    public final RecyclerView[] categoryRecyclers = new RecyclerView[categoryIconIds.length];

    /**
     * Builds every category list into a local first and only then assembles the two outer arrays.
     * The two URL fields are final without initializers, so Java requires each to be assigned
     * exactly once here. The builders are static and touch no shared state, so the order of the
     * fourteen calls below has no effect; only the order inside the two array literals decides
     * which index a category gets.
     */
    public StickerCatalog() {
        // Each local holds one freshly built list. The same reference is later put into both
        // categoryUrls and reversedCategoryUrls, and that is what makes the two outer arrays share
        // their rows instead of holding copies.
        String[] year2024Urls = buildYear2024Urls();
        String[] heartsUrls = buildHeartsUrls();
        // Built third here but placed at forward index 5, between the fire letters and mask lists.
        // This shows that the call order and the index order are independent.
        String[] flowersUrls = buildFlowersUrls();
        String[] loveUrls = buildLoveUrls();
        String[] maskUrls = buildMaskUrls();
        String[] neonUrls = buildNeonUrls();
        // The fire letters list is the longest, at thirty-six entries, against twenty for most
        // other categories, fourteen for confetti and fifteen for flowers.
        String[] fireLettersUrls = buildFireLettersUrls();
        String[] balloonsUrls = buildBalloonsUrls();
        String[] cakeUrls = buildCakeUrls();
        String[] confettiUrls = buildConfettiUrls();
        String[] giftsUrls = buildGiftsUrls();
        String[] hatUrls = buildHatUrls();
        String[] numbersUrls = buildNumbersUrls();
        String[] sweetsUrls = buildSweetsUrls();

        // Forward order, matched by index to categoryIconIds: year2024 0, hearts 1, love 2, neon
        // 3, fireLetters 4, flowers 5, mask 6, balloons 7, numbers 8, confetti 9, gifts 10, hat
        // 11, cake 12, sweets 13. Moving an entry here without moving its icon pairs a list with
        // the wrong icon. Moving it without also changing the reversed literal below breaks the 13
        // - i correspondence.
        categoryUrls = new String[][]{
                year2024Urls,
                heartsUrls,
                loveUrls,
                neonUrls,
                fireLettersUrls,
                flowersUrls,
                maskUrls,
                balloonsUrls,
                numbersUrls,
                confettiUrls,
                giftsUrls,
                hatUrls,
                cakeUrls,
                sweetsUrls
        };
        // Literal reverse of the forward array above, holding the same row objects, so
        // reversedCategoryUrls[i] == categoryUrls[13 - i] by reference for every i from 0 to 13.
        // With fourteen rows there is no middle element that maps to itself. Rows 6 and 7 here are
        // forward rows 7 and 6, the balloons and mask lists.
        reversedCategoryUrls = new String[][]{
                sweetsUrls,
                cakeUrls,
                hatUrls,
                giftsUrls,
                confettiUrls,
                numbersUrls,
                balloonsUrls,
                maskUrls,
                flowersUrls,
                fireLettersUrls,
                neonUrls,
                loveUrls,
                heartsUrls,
                year2024Urls
        };
    }

    /**
     * Returns a new array of twenty-four URLs for files 1 to 24 in numeric order under the
     * 8year2024 folder of the first storage bucket. Index k holds file k + 1, so index 0 is 1.webp
     * and index 23 is 24.webp. Within each URL the object name keeps its folders in one path
     * segment by writing every slash as %2F, the percent-encoding of '/'. The encoded form has to
     * stay as written for the path to name the same object.
     */
    private static String[] buildYear2024Urls() {
        // The alt=media query parameter asks the storage service for the file's bytes rather than
        // its metadata. The token parameter travels inside the string, so the whole URL is all a
        // loader needs to identify the download. Seven builders, this one through
        // buildFireLettersUrls, use this bucket and the capitalised Stickers top folder.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F1.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F2.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F3.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F4.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F5.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F6.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F7.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F8.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F9.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F10.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F11.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F12.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F13.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F14.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F15.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F16.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F17.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F18.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F19.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F20.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F21.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F22.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F23.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F8year2024%2F24.webp?alt=media&token=YOUR_TOKEN"
        };
    }

    /**
     * Returns a new array of twenty-two URLs for files 1 to 22 under 1hearts, in numeric order,
     * from the same bucket and Stickers folder as the year2024 list. It is placed at forward index
     * 1, paired with R.drawable.sticker_1, and at reversed index 12.
     */
    private static String[] buildHeartsUrls() {
        // Index k is file k + 1 for k from 0 to 21, so a position converts to a file name by
        // adding one.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F1.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F2.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F3.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F4.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F5.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F6.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F7.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F8.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F9.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F10.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F11.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F12.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F13.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F14.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F15.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F16.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F17.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F18.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F19.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F20.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F21.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F1hearts%2F22.webp?alt=media&token=YOUR_TOKEN"
        };
    }

    /**
     * Returns a new array of fifteen URLs for files 1 to 15 under 2flowers, the shortest list in
     * the first bucket. It sits at forward index 5 with icon R.drawable.sticker_2 and at reversed
     * index 8.
     */
    private static String[] buildFlowersUrls() {
        // The literal is allocated on every call, so a caller may modify the returned array
        // without affecting the next catalog built.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F1.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F2.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F3.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F4.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F5.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F6.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F7.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F8.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F9.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F10.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F11.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F12.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F13.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F14.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F2flowers%2F15.webp?alt=media&token=YOUR_TOKEN"
        };
    }

    /**
     * Returns a new array of twenty-seven URLs under 3love, at forward index 2 with icon
     * R.drawable.sticker_3 and at reversed index 11. The file numbers run 1 to 11 at indices 0 to
     * 10. After that, index 11 holds 13.webp, index 24 holds 26.webp, and indices 25 and 26 hold
     * 28.webp and 29.webp. A position in this list therefore cannot be turned into a file number
     * by adding one.
     */
    private static String[] buildLoveUrls() {
        // Entries follow ascending file number, so the list can still be searched or matched in
        // that order.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F1.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F2.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F3.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F4.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F5.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F6.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F7.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F8.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F9.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F10.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F11.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F13.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F14.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F15.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F16.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F17.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F18.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F19.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F20.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F21.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F22.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F23.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F24.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F25.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F26.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F28.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F3love%2F29.webp?alt=media&token=YOUR_TOKEN"
        };
    }

    /**
     * Returns a new array of twenty URLs for files 1 to 20 under 5mask in the first bucket, in
     * numeric order, so index k is file k + 1. It sits at forward index 6 with icon
     * R.drawable.sticker_5 and at reversed index 7.
     */
    private static String[] buildMaskUrls() {
        // Like the other builders, this allocates a new array per call, so the constructor's local
        // is the only holder until it is stored in both outer arrays.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F1.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F2.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F3.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F4.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F5.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F6.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F7.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F8.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F9.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F10.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F11.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F12.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F13.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F14.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F15.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F16.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F17.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F18.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F19.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F5mask%2F20.webp?alt=media&token=YOUR_TOKEN"
        };
    }

    /**
     * Returns a new array of twenty URLs under 7neon, at forward index 3 with R.drawable.neon and
     * at reversed index 10. The first seventeen entries follow the text order of their file names
     * rather than numeric order: 1, then 10 to 17, then 2 to 9. Those are followed by 18, 19 and
     * 20. So index 1 is 10.webp, index 9 is 2.webp and index 17 is 18.webp; position and file
     * number only agree at indices 0 and 17 to 19 minus one.
     */
    private static String[] buildNeonUrls() {
        // These URLs, like the fire letters ones, carry an extra _gl query parameter after the
        // token. It is kept as part of the string, and nothing in this class reads, strips or
        // compares it.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F1.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F10.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F11.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F12.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F13.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F14.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F15.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F16.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F17.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F2.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F3.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F4.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F5.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F6.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F7.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F8.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F9.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F18.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F19.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F7neon%2F20.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER"
        };
    }

    /**
     * Returns a new array of thirty-six URLs named by character rather than number: a.webp to
     * z.webp at indices 0 to 25, then 0.webp to 9.webp at indices 26 to 35. The sticker for a
     * lowercase letter c is at c - 'a', and for a digit d at 26 + (d - '0'). For example, 'e' is
     * index 4 and '7' is index 26 + 7 = 33. It sits at forward index 4 with icon R.drawable.fire
     * and at reversed index 9.
     */
    private static String[] buildFireLettersUrls() {
        // Only lowercase letters and the ten digits appear. An index computed from any other
        // character would fall outside 0 to 35 and throw ArrayIndexOutOfBoundsException on access.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fa.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fb.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fc.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fd.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fe.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Ff.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fg.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fh.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fi.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fj.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fk.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fl.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fm.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fn.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fo.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fp.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fq.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fr.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fs.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Ft.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fu.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fv.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fw.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fx.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fy.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2Fz.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2F0.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2F1.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2F2.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2F3.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2F4.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2F5.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2F6.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2F7.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2F8.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-a.example/o/Stickers%2F6fireletters%2F9.webp?alt=media&token=YOUR_TOKEN&_gl=YOUR_GA_LINKER"
        };
    }

    /**
     * Returns a new array of twenty URLs for files 1 to 20 under Baloons, the first of seven
     * builders using the second storage bucket. From here on, the top folder is lowercase stickers
     * and the category folders start with a capital letter. Storage object names are
     * case-sensitive, so these paths must match the bucket exactly as written. It sits at forward
     * index 7 with icon R.drawable.ballons and at reversed index 6.
     */
    private static String[] buildBalloonsUrls() {
        // Index k is file k + 1 for k from 0 to 19; these URLs carry only the alt and token
        // parameters, without the _gl parameter.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F1.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F2.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F3.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F4.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F5.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F6.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F7.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F8.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F9.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F10.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F11.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F12.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F13.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F14.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F15.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F16.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F17.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F18.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F19.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FBaloons%2F20.webp?alt=media&token=YOUR_TOKEN"
        };
    }

    /**
     * Returns a new array of twenty URLs for files 1 to 20 under Cake in the second bucket, in
     * numeric order. It sits at forward index 12 with R.drawable.cake and at reversed index 1,
     * next to the sweets row at both ends.
     */
    private static String[] buildCakeUrls() {
        // Each element differs from its neighbours only in the file number before .webp, so index
        // k is file k + 1.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F1.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F2.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F3.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F4.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F5.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F6.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F7.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F8.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F9.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F10.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F11.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F12.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F13.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F14.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F15.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F16.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F17.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F18.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F19.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FCake%2F20.webp?alt=media&token=YOUR_TOKEN"
        };
    }

    /**
     * Returns a new array of fourteen URLs for files 1 to 14 under Conffeti, the shortest list in
     * the catalog; index k is file k + 1. It sits at forward index 9 with icon R.drawable.conffeti
     * and at reversed index 4. Code that assumes twenty entries per category would run past index
     * 13 here.
     */
    private static String[] buildConfettiUrls() {
        // Freshly allocated per call, like every builder, so the length of fourteen is fixed once
        // this array is built and cannot change afterwards.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F1.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F2.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F3.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F4.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F5.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F6.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F7.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F8.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F9.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F10.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F11.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F12.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F13.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FConffeti%2F14.webp?alt=media&token=YOUR_TOKEN"
        };
    }

    /**
     * Returns a new array of twenty URLs for files 1 to 20 under Gifts in the second bucket. It
     * sits at forward index 10 with R.drawable.gifts and at reversed index 3.
     */
    private static String[] buildGiftsUrls() {
        // Numeric order with no skipped files, so index k is file k + 1 for k from 0 to 19.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F1.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F2.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F3.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F4.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F5.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F6.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F7.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F8.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F9.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F10.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F11.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F12.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F13.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F14.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F15.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F16.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F17.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F18.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F19.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FGifts%2F20.webp?alt=media&token=YOUR_TOKEN"
        };
    }

    /**
     * Returns a new array of twenty URLs for files 1 to 20 under Hat in the second bucket. It sits
     * at forward index 11 with R.drawable.hat and at reversed index 2.
     */
    private static String[] buildHatUrls() {
        // Same structure as the other second-bucket lists: index k is file k + 1, and only the alt
        // and token query parameters are present.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F1.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F2.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F3.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F4.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F5.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F6.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F7.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F8.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F9.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F10.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F11.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F12.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F13.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F14.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F15.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F16.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F17.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F18.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F19.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FHat%2F20.webp?alt=media&token=YOUR_TOKEN"
        };
    }

    /**
     * Returns a new array of twenty URLs for files 1 to 20 under Numbers in the second bucket. It
     * sits at forward index 8 with R.drawable.numbers and at reversed index 5.
     */
    private static String[] buildNumbersUrls() {
        // Index k is file k + 1, so the sticker at index 0 is 1.webp and the one at index 19 is
        // 20.webp.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F1.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F2.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F3.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F4.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F5.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F6.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F7.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F8.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F9.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F10.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F11.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F12.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F13.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F14.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F15.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F16.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F17.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F18.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F19.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FNumbers%2F20.webp?alt=media&token=YOUR_TOKEN"
        };
    }

    /**
     * Returns a new array of twenty URLs for files 1 to 20 under Sweets in the second bucket. It
     * is the last forward row, index 13, with icon R.drawable.sweets. It is therefore row 0 of
     * reversedCategoryUrls, paired with position 0 of reversedCategoryIconIds.
     */
    private static String[] buildSweetsUrls() {
        // Index k is file k + 1 for k from 0 to 19. Like every other builder, this returns a new
        // array per call and keeps no reference to it.
        return new String[]{
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F1.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F2.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F3.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F4.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F5.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F6.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F7.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F8.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F9.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F10.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F11.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F12.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F13.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F14.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F15.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F16.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F17.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F18.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F19.webp?alt=media&token=YOUR_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/sticker-host-b.example/o/stickers%2FSweets%2F20.webp?alt=media&token=YOUR_TOKEN"
        };
    }
}
