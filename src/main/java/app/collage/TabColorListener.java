/*
 * Recolours the title TextView inside a tab's custom view: the primary collage colour when the tab
 * is selected and black_23 when it is unselected. Reselecting a tab changes nothing. Tabs without
 * a custom view or title view are left alone.
 */
package app.collage;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import photo.frames.collage.editor.R;

import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {
    /**
     * Held only for getColor lookups when recolouring titles.
     */
    public final Activity activity;

    public TabColorListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(Tab tab) {
        if (tab != null) {
            // Any exception, such as a title view that is not a TextView, is swallowed so that tab
            // switching is not interrupted.
            try {
                if (tab.getCustomView() != null && tab.getCustomView().findViewById(R.id.tab_title) != null) {
                    ((android.widget.TextView) tab.getCustomView().findViewById(R.id.tab_title))
                            .setTextColor(activity.getColor(R.color.collage_page_primary));
                }
            } catch (Exception ignored) {}
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {
        if (tab != null) {
            try {
                if (tab.getCustomView() != null && tab.getCustomView().findViewById(R.id.tab_title) != null) {
                    ((android.widget.TextView) tab.getCustomView().findViewById(R.id.tab_title))
                            .setTextColor(activity.getColor(R.color.black_23));
                }
            } catch (Exception ignored) {}
        }
    }

    @Override
    public void onTabReselected(Tab tab) {
    }
}
