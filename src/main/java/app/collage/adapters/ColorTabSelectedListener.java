/*
 * Recolors a two-tab TabLayout whenever a tab is selected. The selected tab's custom icon
 * background tint and title text get #AC74FF, and the other tab's get #8E92AD. Selection is read
 * from tab 0 only, and tab 1 is always colored as its opposite. EmojiTabsSetup attaches it for the
 * font and color tabs.
 */
package app.collage.adapters;

import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import photo.frames.collage.editor.ResourceIds;

public final class ColorTabSelectedListener implements OnTabSelectedListener {
    public final TabLayout tabLayout;

    public ColorTabSelectedListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onTabSelected(Tab tab) {
        TabLayout localTabLayout = this.tabLayout;
        // Returns without coloring if tab 0 or its custom view is missing, as before setupTabs
        // assigns the custom views. Tab 1 and its custom view are not checked and must exist once
        // tab 0's does.
        if (localTabLayout.getTabAt(0) != null) {
            if (localTabLayout.getTabAt(0).getCustomView() != null) {
                // Example: tapping tab 1 leaves tab 0 unselected, so the else branch grays tab 0
                // and highlights tab 1.
                if (localTabLayout.getTabAt(0).isSelected()) {
                    localTabLayout.getTabAt(0).getCustomView().findViewById(ResourceIds.id.icon)
                            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AC74FF")));
                    ((TextView) localTabLayout.getTabAt(0).getCustomView().findViewById(ResourceIds.id.title))
                            .setTextColor(Color.parseColor("#AC74FF"));

                    localTabLayout.getTabAt(1).getCustomView().findViewById(ResourceIds.id.icon)
                            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#8E92AD")));
                    ((TextView) localTabLayout.getTabAt(1).getCustomView().findViewById(ResourceIds.id.title))
                            .setTextColor(Color.parseColor("#8E92AD"));
                } else {
                    localTabLayout.getTabAt(0).getCustomView().findViewById(ResourceIds.id.icon)
                            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#8E92AD")));
                    ((TextView) localTabLayout.getTabAt(0).getCustomView().findViewById(ResourceIds.id.title))
                            .setTextColor(Color.parseColor("#8E92AD"));

                    localTabLayout.getTabAt(1).getCustomView().findViewById(ResourceIds.id.icon)
                            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AC74FF")));
                    ((TextView) localTabLayout.getTabAt(1).getCustomView().findViewById(ResourceIds.id.title))
                            .setTextColor(Color.parseColor("#AC74FF"));
                }
            }
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {
        // Tints the tab's icon drawable with a fixed color value; any exception is swallowed, so a
        // failure here never reaches the TabLayout.
        try {
            Drawable icon = tab.getIcon();
            if (icon != null) {
                icon.setTint(-7829368);
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onTabReselected(Tab tab) {
    }
}
