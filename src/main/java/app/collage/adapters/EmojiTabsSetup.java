/*
 * Builds a paging tab bar inside the given activity: only a color page for right-to-left
 * languages, otherwise a font page and a color page. Each branch finds the RTLViewPager and
 * TabLayout by id, links them and sets a TabPagerAdapter over freshly created RecyclerViews. It
 * then puts inflated custom views on the tabs the adapter produced. Each page is filled with a
 * two-row, horizontally scrolling grid backed by FontAdapter or ColorAdapter, and the given
 * TextEditorListener goes to every adapter.
 */
package app.collage.adapters;

import app.locale.LanguageManager;

import app.sticker.TextEditorListener;

import app.collage.sticker.ColorAdapter;
import app.collage.sticker.FontAdapter;



import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.ixvetec.collageeditor.utils.RTLViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import photo.frames.collage.editor.ResourceIds;

public final class EmojiTabsSetup {

    /**
     * Stored by setupTabs; each call replaces it.
     */
    public Activity activity;
    /**
     * The color page's adapter from the latest setupTabs call; null before the first call.
     */
    public ColorAdapter colorAdapter;

    /**
     * Colors offered on the color page.
     */
    public final String[] palette = {"#ffffff", "#FE7E8D", "#8C08F6", "#B300C0", "#009BF8", "#51C139", "#FFD200", "#FF8601", "#FF3251", "#E3006B", "#FE0002", "#FAAF96",
            "#004B24", "#DC8A34", "#FFD0D3", "#FFD9B0", "#B2B2B2", "#DBDBDB", "#00E9F8", "#34DCB4", "#F8D0FF", "#B0B8FF", "#B4CF45", "#455BCF", "#2839D8"
            , "#C6ECCF", "#266E73", "#232323",};

    public void setupTabs(Activity activity, TextEditorListener listener) {
        // Read once to pick the branch; the isRtlLanguage calls inside each branch repeat the
        // check.
        boolean rtl = LanguageManager.isRtlLanguage();

        if (rtl) {
            // right-to-left languages only get the color page
            this.activity = activity;

            RecyclerView colorRecyclerView = new RecyclerView(activity, null, ResourceIds.style.VerticalRecyclerView);

            RTLViewPager pager = activity.findViewById(ResourceIds.id.pager_emoji);
            TabLayout tabLayout = activity.findViewById(ResourceIds.id.tab_emoji);

            // Within this branch the repeated check yields true while the language is unchanged,
            // so the tab bar is mirrored by 180 degrees around its vertical axis.
            tabLayout.setRotationY(LanguageManager.isRtlLanguage() ? 180 : 0);

            // TintTabListener recolors tab 0 only; ColorTabSelectedListener would also reach for
            // tab 1, which this one-page layout does not have.
            tabLayout.addOnTabSelectedListener(new TintTabListener(tabLayout));
            tabLayout.setupWithViewPager(pager);
            // Kind 0 wraps the single RecyclerView, so the pager and tab bar have exactly one
            // page.
            pager.setAdapter(new TabPagerAdapter(colorRecyclerView, 0));

            pager.setRtlOriented(LanguageManager.isRtlLanguage());

            View customtabColors = activity.getLayoutInflater().inflate(ResourceIds.layout.customtab, null);
            customtabColors.findViewById(ResourceIds.id.icon).setBackgroundResource(ResourceIds.drawable.ic_paint_green);
            // Starts gray; TintTabListener switches it to #AC74FF when tab 0 is reported selected.
            customtabColors.findViewById(ResourceIds.id.icon).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#8E92AD")));
            ((TextView) customtabColors.findViewById(ResourceIds.id.title)).setText(LanguageManager.getLocalizedString(activity, "edit_frame_color_title"));
            ((TextView) customtabColors.findViewById(ResourceIds.id.title)).setTextColor(Color.parseColor("#8E92AD"));
            // getTabAt(0) relies on the tab that the TabLayout created from the adapter set above.
            tabLayout.getTabAt(0).setCustomView(customtabColors);

            // Span count 2 with horizontal orientation gives two rows that scroll sideways, so the
            // 28 palette colors fill 14 columns.
            LinearLayoutManager colorLayoutManager = new GridLayoutManager(activity, 2);
            colorLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            colorRecyclerView.setLayoutManager(colorLayoutManager);

            ArrayList<String> colorList = new ArrayList<>(palette.length);
            for (String color : palette) {
                // A null palette entry throws NullPointerException here, before any adapter is
                // built.
                Objects.requireNonNull(color);
                colorList.add(color);
            }
            // Wrapped as unmodifiable, so ColorAdapter cannot add or remove colors.
            colorAdapter = new ColorAdapter(Collections.unmodifiableList(colorList), activity, listener);
            colorRecyclerView.setAdapter(colorAdapter);
        } else {
            this.activity = activity;

            RecyclerView fontRecyclerView = new RecyclerView(activity, null, ResourceIds.style.VerticalRecyclerView);
            RecyclerView colorRecyclerView = new RecyclerView(activity, null, ResourceIds.style.VerticalRecyclerView);

            RTLViewPager pager = activity.findViewById(ResourceIds.id.pager_emoji);
            TabLayout tabLayout = activity.findViewById(ResourceIds.id.tab_emoji);

            //the following line apply rotation to the tab layout, leftToRight instead of eg rightToLeft in arabic
            tabLayout.setRotationY(LanguageManager.isRtlLanguage() ? 180 : 0);

            // The two-tab variant, which recolors both custom tabs on each selection.
            tabLayout.addOnTabSelectedListener(new ColorTabSelectedListener(tabLayout));
            tabLayout.setupWithViewPager(pager);
            // Kind 3 pages through the array in order: page 0 is the font grid and page 1 the
            // color grid, matching the custom views put on tabs 0 and 1 below.
            PagerAdapter adapter = new TabPagerAdapter(new RecyclerView[]{fontRecyclerView, colorRecyclerView}, 3);
            pager.setAdapter(adapter);

            //the following line aligns the direction when open
            pager.setRtlOriented(LanguageManager.isRtlLanguage());

            View customtabStickers = activity.getLayoutInflater().inflate(ResourceIds.layout.customtab, null);
            customtabStickers.findViewById(ResourceIds.id.icon).setBackgroundResource(ResourceIds.drawable.ic_edit_text_gray);
            // The font tab starts highlighted and the color tab gray, matching page 0 as the page
            // the pager opens on.
            customtabStickers.findViewById(ResourceIds.id.icon).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AC74FF")));
            ((TextView) customtabStickers.findViewById(ResourceIds.id.title)).setText(LanguageManager.getLocalizedString(activity, "edit_frame_font_title"));
            ((TextView) customtabStickers.findViewById(ResourceIds.id.title)).setTextColor(Color.parseColor("#AC74FF"));
            tabLayout.getTabAt(0).setCustomView(customtabStickers);

            View customtabColors = activity.getLayoutInflater().inflate(ResourceIds.layout.customtab, null);
            customtabColors.findViewById(ResourceIds.id.icon).setBackgroundResource(ResourceIds.drawable.ic_paint_green);
            customtabColors.findViewById(ResourceIds.id.icon).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#8E92AD")));
            ((TextView) customtabColors.findViewById(ResourceIds.id.title)).setText(LanguageManager.getLocalizedString(activity, "edit_frame_color_title"));
            ((TextView) customtabColors.findViewById(ResourceIds.id.title)).setTextColor(Color.parseColor("#8E92AD"));
            tabLayout.getTabAt(1).setCustomView(customtabColors);

            LinearLayoutManager fontLayoutManager = new GridLayoutManager(activity, 2);
            fontLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            fontRecyclerView.setLayoutManager(fontLayoutManager);

            Resources res = activity.getResources();
            Map<String, String> myFonts = new HashMap<>();

            // Insertion order is kept, so the font list shows Pacifico first and Caprasimo last of
            // ten; re-putting an existing key changes its value but not its position.
            LinkedHashMap<String, String> fontMap = new LinkedHashMap<>();
            fontMap.put("Pacifico",  "Pacifico.ttf");
            fontMap.put("lobster",  "lobster.ttf");
            fontMap.put("Trochut",  "Trochut.ttf");
            fontMap.put("Chocolate",  "Chocolate.ttf");
            fontMap.put("Courgette", "Courgette.ttf");
            fontMap.put("EncodeSans",  "EncodeSans.ttf");
            fontMap.put("Roboto",  "Roboto.ttf");
            fontMap.put("Comfortaa",  "Comfortaa.ttf");
            fontMap.put("ProstoOne",  "ProstoOne.ttf");
            fontMap.put("Caprasimo",  "Caprasimo.ttf");

            Set<String> setFont = fontMap.keySet();
            // Converting Set to List
            ArrayList<String> fontList = new ArrayList<>(setFont);

            // FontAdapter receives only the map's keys, in that order; the .ttf file names in the
            // values are not passed to it.
            FontAdapter fontDemoAdapter = new FontAdapter(activity, null, null, fontList, listener);
            fontRecyclerView.setAdapter(fontDemoAdapter);

            LinearLayoutManager colorLayoutManager = new GridLayoutManager(activity, 2);
            colorLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            colorRecyclerView.setLayoutManager(colorLayoutManager);

            // Same palette copy as in the right-to-left branch, so both layouts offer the same 28
            // colors in the same order.
            ArrayList<String> colorList = new ArrayList<>(palette.length);
            for (String color : palette) {
                Objects.requireNonNull(color);
                colorList.add(color);
            }
            colorAdapter =
                    new ColorAdapter(
                            Collections.unmodifiableList(colorList),
                            activity,
                            listener);
            colorRecyclerView.setAdapter(colorAdapter);
        }
    }
}
