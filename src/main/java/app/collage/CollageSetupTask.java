/*
 * Runs one of two setup jobs for CollageFragment, chosen by mode. Mode 0 starts loading the first
 * picked photos into the collage through Picasso. Any other mode builds the opacity tab in the
 * activity's bottom tab pager, with a single vertical list page.
 */
package app.collage;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.utils.RTLViewPager;
import com.squareup.picasso.Picasso;

import app.collage.adapters.TabPagerAdapter;
import app.collage.adapters2.OpacityAdapter;
import app.collage.listeners.ClickDispatcher;
import app.collage.state.LoadingState;
import app.collage.tabs.OpacityTabPagesHolder;
import app.locale.ExifRotationTransform;
import app.locale.LanguageManager;
import photo.frames.collage.editor.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public final class CollageSetupTask implements Runnable {
    public final CollageFragment owner;
    /**
     * 0 selects photo loading; any other value selects the opacity tab setup.
     */
    public final int mode;

    public CollageSetupTask(CollageFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = 0;
        CollageFragment fragment = this.owner;
        switch (mode) {
            case 0:
                List list = fragment.initialShots;
                // Only as many photos as the chosen layout has areas are loaded. For example, 5
                // picked photos and a 3-area layout load photos 0 to 2, and an empty list loads
                // nothing and leaves the state unchanged.
                int min = Math.min(list.size(), fragment.selectedLayout.getAreaCount());
                ArrayList arrayList = new ArrayList();
                // The screen width in pixels bounds both sides, so each photo is scaled to fit
                // inside a square as wide as the screen while keeping its aspect ratio.
                int widthPixels = fragment.getResources().getDisplayMetrics().widthPixels;
                for (; index < min; index++) {
                    BitmapLoadTarget bitmapLoadTarget = new BitmapLoadTarget(fragment, arrayList, min);
                    // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888 and has no
                    // alpha, which halves the bitmap's memory.
                    Picasso.get().load((Uri) list.get(index)).transform(new ExifRotationTransform(fragment.getContext(), (Uri) list.get(index))).resize(widthPixels, widthPixels).centerInside().config(Bitmap.Config.RGB_565).into(bitmapLoadTarget);
                    // Picasso keeps only a weak reference to a Target, so adding it to items keeps
                    // it reachable while its load is pending.
                    fragment.items.add(bitmapLoadTarget);
                    if (fragment.binding.collageView.pieces.isEmpty()) {
                        fragment.setState(LoadingState.LOADING_BACKGROUND);
                    }
                }
                break;
            default:
                fragment.getClass();
                OpacityTabPagesHolder opacitytabpageholder = new OpacityTabPagesHolder();

                MainActivity activity = fragment.getMainActivity();
                // Every page in the holder gets a RecyclerView, but only page 0 below gets a
                // layout manager, a custom tab view and an adapter.
                for (int idx = 0; idx < opacitytabpageholder.tabTitles.length; idx++) {
                    opacitytabpageholder.tabPages[idx] = new RecyclerView(activity, null, ResourceIds.style.VerticalRecyclerView);
                }

                RTLViewPager pager = activity.findViewById(ResourceIds.id.collages_layout_view_pager);
                TabLayout layout = activity.findViewById(ResourceIds.id.collages_layout_tab_layout);
                ImageView closeIcon = activity.findViewById(ResourceIds.id.collages_layout_close_icon);
                // Only the close icon is null-checked; the pager and tab layout must exist in the
                // activity's current layout.
                if(closeIcon!=null){
                    closeIcon.setOnClickListener(new ClickDispatcher(fragment, 25));}

                layout.setRotationY(LanguageManager.isRtlLanguage() ? 180.0f : 0.0f);

                layout.setupWithViewPager(pager);
                pager.setAdapter(new TabPagerAdapter(opacitytabpageholder, 7));
                pager.setRtlOriented(LanguageManager.isRtlLanguage());

                View tabContainer = activity.getLayoutInflater().inflate(ResourceIds.layout.collages_layout_bottom_tab_view, null);
                ((TextView)tabContainer.findViewById(ResourceIds.id.tab_title)).setText(LanguageManager.getLocalizedString(activity, opacitytabpageholder.tabTitles[0]));
                layout.getTabAt(0).setCustomView(tabContainer);
                RecyclerView tabRecyclerView = opacitytabpageholder.tabPages[0];
                tabRecyclerView.setNestedScrollingEnabled(false);
                tabRecyclerView.setHasFixedSize(true);
                // Orientation 1 is vertical, unlike the horizontal filter lists. Nested scrolling
                // is off, and fixed size means adapter changes don't re-measure the RecyclerView
                // itself.
                tabRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                tabRecyclerView.setOverScrollMode(2);
                tabRecyclerView.setAdapter(new OpacityAdapter(fragment));
                ((TextView) layout.getTabAt(0).getCustomView().findViewById(ResourceIds.id.tab_title)).setTextColor(activity.getColor(ResourceIds.color.collage_page_primary));
                break;
        }
    }
}
