/*
 * Fills the collage screen's filter tabs after ThumbnailTask has rendered the nine preview lists
 * and posted this task. It clears the loading state, creates one horizontal page per tab title,
 * and binds each page to its list with the fragment as the action handler. The fragment's filterId
 * picks the tab to select, and its filterPosition goes to every adapter and scroll. Finally the
 * fragment's filterSheet is set to state 3 unless it reports state 2.
 */
package app.collage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.utils.RTLViewPager;

import app.collage.adapters.TabPagerAdapter;
import app.collage.adapters2.FilterCloseListener;
import app.collage.adapters2.FilterListAdapter;
import app.collage.state.LoadingState;
import app.collage.tabs.FilterTabPagesHolder;
import app.collage.TabColorListener;
import app.locale.LanguageManager;
import photo.frames.collage.editor.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public final class TabSetupTask implements Runnable {
    public final CollageFragment owner;
    /**
     * Tab order is all, smooth, bw, vintage, cold, warm, effect, overlay, texture; the switch
     * below maps tab index i to the i-th of these.
     */
    public final List allTabList;
    public final List smoothTabList;
    public final List bwTabList;
    public final List vintageTabList;
    public final List coldTabList;
    public final List warmTabList;
    public final List effectTabList;
    public final List overlayTabList;
    public final List textureTabList;

    public TabSetupTask(CollageFragment owner, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3,
            ArrayList arrayList4, ArrayList arrayList5, ArrayList arrayList6, ArrayList arrayList7,
            ArrayList arrayList8, ArrayList arrayList9) {
        this.owner = owner;
        this.allTabList = arrayList;
        this.smoothTabList = arrayList2;
        this.bwTabList = arrayList3;
        this.vintageTabList = arrayList4;
        this.coldTabList = arrayList5;
        this.warmTabList = arrayList6;
        this.effectTabList = arrayList7;
        this.overlayTabList = arrayList8;
        this.textureTabList = arrayList9;
    }

    @Override
    public final void run() {
        LoadingState loadingState = LoadingState.SUCCESS;
        CollageFragment owner = this.owner;
        owner.setState(loadingState);

        FilterTabPagesHolder holder = new FilterTabPagesHolder();

        MainActivity activity = owner.getMainActivity();
        // Both values are read once when the task runs; later changes to them don't reach the tabs
        // built here.
        int filterId = owner.filterId;
        int position = owner.filterPosition;

        // One RecyclerView per title, so the holder's title count sets how many pages and tabs
        // exist.
        for (int i = 0; i < holder.tabTitles.length; i++) {
            holder.tabPages[i] = new RecyclerView(activity, null, ResourceIds.style.VerticalRecyclerView);
        }
        RTLViewPager viewPager = activity.findViewById(ResourceIds.id.collages_layout_view_pager);
        TabLayout tabLayout = activity.findViewById(ResourceIds.id.collages_layout_tab_layout);
        ImageView closeIcon = activity.findViewById(ResourceIds.id.collages_layout_close_icon);

        // The close listener is built with the filterId that is current when this task runs.
        closeIcon.setOnClickListener(new FilterCloseListener(owner, filterId, 1));

        tabLayout.setRotationY(LanguageManager.isRtlLanguage() ? 180 : 0);
        // Tabs appear when the pager gets its adapter after setupWithViewPager, and getTabAt in
        // the loop relies on both calls having run.
        tabLayout.setupWithViewPager(viewPager);
        // TabColorListener recolors titles as the selection changes; the first color is set by
        // hand after the loop.
        tabLayout.addOnTabSelectedListener(new TabColorListener(activity));
        viewPager.setAdapter(new TabPagerAdapter(holder, 5));
        viewPager.setRtlOriented(LanguageManager.isRtlLanguage());
        for (int tabIndex = 0; tabIndex < holder.tabTitles.length; tabIndex++) {
            View tabView = activity.getLayoutInflater().inflate(ResourceIds.layout.collages_layout_bottom_tab_view,
                    null);
            ((TextView) tabView.findViewById(ResourceIds.id.tab_title))
                    .setText(LanguageManager.getLocalizedString(activity, holder.tabTitles[tabIndex]));
            tabLayout.getTabAt(tabIndex).setCustomView(tabView);
            RecyclerView pageView = holder.tabPages[tabIndex];
            switch (tabIndex) {
                case 0:
                    pageView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    pageView.setOverScrollMode(2);
                    // Every tab receives the same position for its adapter and scroll target, not
                    // only tab filterId. For example, with filterPosition 4 each of the nine lists
                    // gets 4.
                    pageView.setAdapter(new FilterListAdapter(position, tabIndex, this.allTabList, owner));
                    pageView.scrollToPosition(position);
                    break;
                case 1:
                    pageView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    pageView.setOverScrollMode(2);
                    pageView.setAdapter(new FilterListAdapter(position, tabIndex, this.smoothTabList, owner));
                    pageView.scrollToPosition(position);
                    break;
                case 2:
                    pageView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    pageView.setOverScrollMode(2);
                    pageView.setAdapter(new FilterListAdapter(position, tabIndex, this.bwTabList, owner));
                    pageView.scrollToPosition(position);
                    break;
                case 3:
                    pageView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    pageView.setOverScrollMode(2);
                    pageView.setAdapter(new FilterListAdapter(position, tabIndex, this.vintageTabList, owner));
                    pageView.scrollToPosition(position);
                    break;
                case 4:
                    pageView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    pageView.setOverScrollMode(2);
                    pageView.setAdapter(new FilterListAdapter(position, tabIndex, this.coldTabList, owner));
                    pageView.scrollToPosition(position);
                    break;
                case 5:
                    pageView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    pageView.setOverScrollMode(2);
                    pageView.setAdapter(new FilterListAdapter(position, tabIndex, this.warmTabList, owner));
                    pageView.scrollToPosition(position);
                    break;
                case 6:
                    pageView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    pageView.setOverScrollMode(2);
                    pageView.setAdapter(new FilterListAdapter(position, tabIndex, this.effectTabList, owner));
                    pageView.scrollToPosition(position);
                    break;
                case 7:
                    pageView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    pageView.setOverScrollMode(2);
                    pageView.setAdapter(new FilterListAdapter(position, tabIndex, this.overlayTabList, owner));
                    pageView.scrollToPosition(position);
                    break;
                case 8:
                    pageView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    pageView.setOverScrollMode(2);
                    pageView.setAdapter(new FilterListAdapter(position, tabIndex, this.textureTabList, owner));
                    pageView.scrollToPosition(position);
                    break;
                // Titles past index 8, if the holder has any, still get a labelled tab, but their
                // page has no layout manager or adapter.
                default:
                    break;
            }
        }
        // getTabAt returns null for a filterId outside the tab range, for example 9 with nine
        // tabs. The resulting NullPointerException is caught, leaving no title colored by hand and
        // the selection as the pager set it.
        try {
            ((TextView) tabLayout.getTabAt(filterId).getCustomView().findViewById(ResourceIds.id.tab_title))
                    .setTextColor(activity.getColor(ResourceIds.color.collage_page_primary));
            tabLayout.selectTab(tabLayout.getTabAt(filterId), true);
        } catch (Exception e) {
        }
        if (owner.filterSheet.getState() != 2) {
            owner.filterSheet.setState(3);
        }
    }

}
