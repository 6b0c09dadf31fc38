/*
 * Shows a single full-width header item at the top of a staggered grid. The header holds the
 * category row. replaceItems keeps that item at position 0, adding it the first time and replacing
 * it afterwards, and posts the matching notification to the UI thread. Binding gives the header
 * holder the activity, wires its settings and more-apps buttons, and restores the horizontal
 * scroll of the category row.
 */
package app.frames.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.RemoteConfig;
import app.collage.state.ItemViewHolder;
import app.collage.state.TypedItem;
import app.home.HomeCategoryAdapter;
import app.home.HomeHeaderViewHolder;
import app.images.ImageLoader;
import app.items.HomeSectionData;
import app.locale.ListUtils;

import com.ixvetec.collageeditor.MainActivity;

import java.util.ArrayList;

import photo.frames.collage.editor.R;

public final class HomeHeaderAdapter extends RecyclerView.Adapter {

    /**
     * Static, so the offset outlives any one adapter or holder. Zero means no scroll is restored.
     */
    public static int scrollOffset;
    public final ArrayList items = new ArrayList<>();
    public final HomeCategoryAdapter host;
    public final RemoteConfig navigator;
    public final ImageLoader imageLoader;
    /**
     * Null until replaceItems runs; onBindViewHolder copies it onto the header holder.
     */
    public Activity activity;
    /**
     * The header holder bound most recently.
     */
    public HomeHeaderViewHolder headerHolder;

    public HomeHeaderAdapter(HomeCategoryAdapter host, RemoteConfig navigator, ImageLoader imageLoader) {
        this.host = host;
        this.navigator = navigator;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemCount() {
        return ListUtils.orEmpty(items).size();
    }

    public void replaceItems(ArrayList categories, MainActivity activity) {
        this.activity = activity;
        ArrayList items = this.items;

        // The first call adds one item and announces an insertion. Later calls replace position 0
        // and announce a change, so this method never grows the list past one item.
        if (items.isEmpty()) {
            items.add(new HomeSectionData(1, categories));
            // runOnUiThread lets replaceItems be called off the main thread while the adapter
            // notification still runs on it.
            activity.runOnUiThread(new NotifyItemRunnable(this, 0));
        } else {
            items.set(0, new HomeSectionData(1, categories));
            activity.runOnUiThread(new NotifyItemRunnable(this, 1));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder headerHolder = (ItemViewHolder) holder;
        headerHolder.bind((TypedItem) ListUtils.orEmpty(items).get(position));

        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) headerHolder.itemView.getLayoutParams();
        this.headerHolder = (HomeHeaderViewHolder) headerHolder;
        this.headerHolder.activity = activity;

        HeaderClickListener headerClickListener = new HeaderClickListener(this, 0);
        this.headerHolder.settingsIcon.setOnClickListener(headerClickListener);

        HeaderClickListener moreAppsClickListener = new HeaderClickListener(this, 1);
        this.headerHolder.moreAppsCard.setOnClickListener(moreAppsClickListener);

        // Restore the previous horizontal scroll position of the categories row
        if (scrollOffset != 0) {
            // scrollBy moves the row by this many pixels from where it sits now.
            this.headerHolder.categoriesRecycler.scrollBy(scrollOffset, 0);
        }

        // Full span stretches the header across every column of the staggered grid.
        layoutParams.setFullSpan(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        return new HomeHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.home_header_vh, parent, false),
                host, navigator, imageLoader);
    }
}
