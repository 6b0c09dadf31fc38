/*
 * Fills a RecyclerView with one card per background color resource in backgroundIds. Each card's
 * image is painted with its resource, and the card at selectedIndex gets the primary collage color
 * while every other card gets white. onCreateViewHolder inflates the shared background card layout
 * and onBindViewHolder fills it. Each bind also installs a BackgroundClickListener that receives
 * this adapter, the position, the resource id and the kind value 0; BackgroundPatternAdapter
 * passes 1 in that place instead.
 */
package app.collage.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holders.CardImageViewHolder;

import photo.frames.collage.editor.R;

public final class BackgroundColorAdapter extends RecyclerView.Adapter {
    /**
     * The highlight is decided only in onBindViewHolder, so changing this value shows on screen
     * only after the old and new rows are rebound.
     */
    public int selectedIndex;
    public final int[] backgroundIds;
    public int pendingIndex = 0;
    public final BackgroundColorListener listener;

    public BackgroundColorAdapter(int selectedBgIndex, int[] bgColorIds, BackgroundColorListener bgListener) {
        this.listener = bgListener;
        this.selectedIndex = selectedBgIndex;
        this.backgroundIds = bgColorIds;
    }

    @Override
    public int getItemCount() {
        return this.backgroundIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int index) {
        Context context;
        int bgColorId;
        CardImageViewHolder holder = (CardImageViewHolder) baseHolder;
        View view = holder.itemView;
        context = view.getContext();
        bgColorId = this.backgroundIds[index];
        holder.image.setBackgroundResource(bgColorId);

        if (this.selectedIndex == index) {
            holder.background.setCardBackgroundColor(context.getColor(R.color.collage_page_primary));
        } else {
            holder.background.setCardBackgroundColor(context.getColor(R.color.white));
        }

        view = holder.itemView;
        // A new listener is made on every bind, so a recycled row view always reports the position
        // and color id it is showing now.
        view.setOnClickListener(new BackgroundClickListener(this, index, bgColorId, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        View inflatedView;
        Context context;
        CardImageViewHolder holder;
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.collage_background_view_holder, parent, false);
        holder = new CardImageViewHolder(inflatedView);
        return holder;
    }
}
