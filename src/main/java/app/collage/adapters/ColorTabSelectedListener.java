package app.collage.adapters;

import app.tabs.Tab;
import app.tabs.TabListener;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import photo.frames.collage.editor.ResourceIds;

/**
 * Recolors a two-tab custom layout: the selected tab's icon and title get #AC74FF, the other tab's
 * get #8E92AD.
 */
public final class ColorTabSelectedListener implements TabListener {
    public final TabLayout tabLayout;

    public ColorTabSelectedListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    /**
     * The passed tab is ignored. Selection is read from tab 0, and tab 1 is recolored as its
     * opposite.
     */
    @Override
    public void onTabSelected(Tab tab) {
        TabLayout localTabLayout = this.tabLayout;
        // Only tab 0 and its custom view are null-checked. Tab 1 must exist and carry the same
        // icon and title views, or this throws.
        if (localTabLayout.f(0) != null) {
            if (localTabLayout.f(0).customView != null) {
                if (localTabLayout.f(0).isSelected()) {
                    localTabLayout.f(0).customView.findViewById(ResourceIds.id.icon)
                            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AC74FF")));
                    ((TextView) localTabLayout.f(0).customView.findViewById(ResourceIds.id.title))
                            .setTextColor(Color.parseColor("#AC74FF"));

                    localTabLayout.f(1).customView.findViewById(ResourceIds.id.icon)
                            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#8E92AD")));
                    ((TextView) localTabLayout.f(1).customView.findViewById(ResourceIds.id.title))
                            .setTextColor(Color.parseColor("#8E92AD"));
                } else {
                    localTabLayout.f(0).customView.findViewById(ResourceIds.id.icon)
                            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#8E92AD")));
                    ((TextView) localTabLayout.f(0).customView.findViewById(ResourceIds.id.title))
                            .setTextColor(Color.parseColor("#8E92AD"));

                    localTabLayout.f(1).customView.findViewById(ResourceIds.id.icon)
                            .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AC74FF")));
                    ((TextView) localTabLayout.f(1).customView.findViewById(ResourceIds.id.title))
                            .setTextColor(Color.parseColor("#AC74FF"));
                }
            }
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {
        // Exceptions while tinting are ignored, so a failure here does not reach the tab bar.
        try {
            Drawable icon = tab.icon;
            if (icon != null) {
                // -7829368 is 0xFF888888, opaque gray.
                icon.setTint(-7829368);
            }
        } catch (Exception ignored) {
        }

    }
}
