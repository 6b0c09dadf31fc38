/*
 * Grid adapter that shows ShareTarget entries as an icon and a title, and passes each row's click,
 * with this adapter and the entry, to ClickRouter. Its list is replaced from outside by
 * ShareDialogFragment.showItems or ShareSheet.showItems, each followed by notifyDataSetChanged.
 * The row layout depends on compactLayout and on showOurApps, which those callers set after
 * building targets and before attaching the adapter.
 */
package app.share;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.ui.ClickRouter;
import app.locale.ListUtils;
import app.model.ShareTarget;

import java.util.ArrayList;
import java.util.List;

import photo.frames.collage.editor.R;

public final class ShareAdapter extends RecyclerView.Adapter {

    public final boolean usePadding;

    public final Context context;

    public List<ShareTarget> items;

    public final ItemSelectListener listener;

    public boolean showOurApps;

    public final boolean compactLayout;

    {
        // Starts empty, so the grid has zero rows until a target list is assigned.
        items = new ArrayList<>();
    }

    public ShareAdapter(final Context context, final ItemSelectListener selectListener, final boolean ourApps, final boolean padding) {
        this.context = context;
        this.listener = selectListener;
        // The padding argument goes to compactLayout, not to this field, which stays false.
        this.usePadding = false;
        this.showOurApps = ourApps;
        this.compactLayout = padding;
    }

    @Override
    public final int getItemCount() {
        return ListUtils.orEmpty(this.items).size();
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Positions index the same list whose size getItemCount reports, and both read it through
        // ListUtils.orEmpty.
        final ShareTarget item = (ShareTarget) ListUtils.orEmpty(this.items).get(position);
        final String title = item.title;
        final Drawable icon = this.context.getResources().getDrawable(item.iconRes);
        final ShareItemViewHolder shareViewHolder = (ShareItemViewHolder) holder;
        shareViewHolder.titleView.setText(title);
        shareViewHolder.iconView.setImageDrawable(icon);
        shareViewHolder.itemView.setOnClickListener(new ClickRouter(14, this, item));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // The other-apps row layout wins when either flag is set; otherwise usePadding, false from
        // the constructor, selects the plain share row. Inflating against the parent without
        // attaching gives the row its layout params and leaves adding it to RecyclerView.
        final View convertView = LayoutInflater.from(parent
                .getContext())
                .inflate((this.showOurApps || this.compactLayout) ? R.layout.share_our_apps_item_viewholder : (this.usePadding ? R.layout.share_item_viewholder_padding : R.layout.share_item_viewholder),
                        parent,
                        false
                );
        final ShareItemViewHolder viewHolder = new ShareItemViewHolder(convertView);
        viewHolder.titleView = (TextView) convertView.findViewById(R.id.share_textview);
        viewHolder.iconView = (ImageView) convertView.findViewById(R.id.share_imageview);
        return viewHolder;
    }
}
