/*
 * Feeds the header's category grid, where each entry is a Category drawn from a per-language image
 * URL, a FramesCategory drawn from a drawable resource, or a CustomAdModel drawn from its image
 * and logged. Taps go through ClickRouter or ClickHandler, which receive this adapter.
 * HomeHeaderViewHolder swaps the items and calls notifyDataSetChanged before attaching it. A
 * remote-config index can make the matching ad or new-year frames tile run a vibration task on a
 * background thread.
 */
package app.home;

import app.collage.ui.ClickRouter;

import app.frames.ui.HomeFragment;

import app.locale.Callback;
import app.locale.ListUtils;
import app.locale.LanguageManager;

import app.ads.RemoteConfig;

import app.analytics.MultiAdapter;

import app.util.BoundedList;

import app.dispatch.TaskDispatcher;

import app.frames.ui.ClickHandler;

import app.images.ImageLoader;

import app.model.ListItem;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetec.collageeditor.models.Category;
import com.ixvetec.collageeditor.models.FramesCategory;
import com.melsara.group.wpic_ads.CustomAdModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import photo.frames.collage.editor.R;

public final class HomeCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Replaced wholesale by HomeHeaderViewHolder.bind; every read goes through ListUtils.orEmpty.
     */
    public List items = new ArrayList();
    public Callback listCache = new BoundedList(4);
    public final CategoryListener listener;

    public final ImageLoader imageLoader;

    public final Context context;
    public final RemoteConfig remoteConfig;

    public Activity activity;

    public HomeCategoryAdapter(HomeFragment listener, ImageLoader imageLoader, RemoteConfig remoteConfig, Context context) {
        this.listener = listener;
        this.imageLoader = imageLoader;
        this.context = context;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public int getItemCount() {
        return ListUtils.orEmpty(items).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem listItem = (ListItem) ListUtils.orEmpty(items).get(position);
        if (listItem.item instanceof Category) {
            Category category = (Category) listItem.item;
            // The tile image is looked up by the current language code, so switching language
            // changes which URL loads.
            String url = (category).images.get(LanguageManager.currentLanguage);

            CategoryViewHolder catHolder = (CategoryViewHolder) holder;
            imageLoader.load(catHolder.image, url, "", false);
            catHolder.container.setOnClickListener(new ClickRouter(8, this, category));

        }


        if (listItem.item instanceof FramesCategory) {
            int draw = ((FramesCategory) listItem.item).getImageResource();
            CategoryViewHolder catHolder = (CategoryViewHolder) holder;
            catHolder.image.setImageResource(draw);
            // Holders are recycled, so a frames tile must drop any listener left by an earlier
            // category or ad bound to the same holder.
            catHolder.container.setOnClickListener(null);
        } else if (listItem.item instanceof CustomAdModel) {
            CustomAdModel customAdModel = (CustomAdModel) listItem.item;
            // Logged on every bind, so scrolling an ad tile back into view logs it again.
            MultiAdapter.getInstance().logToYandex("custom_ad_category_loaded", customAdModel.getLogMap());
            CategoryViewHolder catHolder = (CategoryViewHolder) holder;
            imageLoader.load(catHolder.image, customAdModel.getImage(), "", false);
            catHolder.container.setOnClickListener(new ClickHandler(1, this, customAdModel, catHolder));
        }

        boolean shouldShake = (listItem.item instanceof FramesCategory && ((FramesCategory) listItem.item).getKey().equals("new_year_frames"));

        if (listItem.item instanceof CustomAdModel || shouldShake) {
            // Only the tile whose position equals the remote value shakes: with
            // shake_category_index 3, an ad at position 3 shakes and one at 5 does not.
            if (remoteConfig.getIntValue("shake_category_index") == position) {
                // Each qualifying bind makes its own single-thread executor; shutdown after submit
                // still runs the queued task, then lets the thread end.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                Runnable vibration = new TaskDispatcher(25, this, holder);
                executorService.submit(vibration);
                executorService.shutdown();

            }
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category_vh, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(view);
        holder.image = view.findViewById(R.id.category_imageview);
        holder.container = view.findViewById(R.id.home_category);
        return holder;
    }

}
