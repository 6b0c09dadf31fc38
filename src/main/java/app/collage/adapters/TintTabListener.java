/*
 * Single-tab counterpart of ColorTabSelectedListener: on each selection it colors only tab 0's
 * custom icon tint and title text. The color is #AC74FF when tab 0 is selected and #8E92AD
 * otherwise. EmojiTabsSetup uses it for the right-to-left layout, which has only the color tab.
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

public final class TintTabListener implements OnTabSelectedListener {
    public final TabLayout tabLayout;

    public TintTabListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onTabSelected(Tab tab) {
        TabLayout localTabLayout = this.tabLayout;
        // Does nothing until tab 0 exists and has its custom view; tab 1 is never touched, so a
        // one-tab bar works.
        if (localTabLayout.getTabAt(0) != null) {
            if (localTabLayout.getTabAt(0).getCustomView() != null) {
                if (localTabLayout.getTabAt(0).isSelected()) {
                    localTabLayout.getTabAt(0).getCustomView().findViewById(ResourceIds.id.icon)
                            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AC74FF")));
                    ((TextView) localTabLayout.getTabAt(0).getCustomView().findViewById(ResourceIds.id.title))
                            .setTextColor(Color.parseColor("#AC74FF"));
                } else {
                    localTabLayout.getTabAt(0).getCustomView().findViewById(ResourceIds.id.icon)
                            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#8E92AD")));
                    ((TextView) localTabLayout.getTabAt(0).getCustomView().findViewById(ResourceIds.id.title))
                            .setTextColor(Color.parseColor("#8E92AD"));
                }
            }
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {
        // Tints the unselected tab's icon drawable with a fixed color value and ignores any
        // exception, so an error here never reaches the TabLayout.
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
