/*
 * Fills a RecyclerView with one card per background pattern resource in patternIds, using the same
 * card layout and highlighting as BackgroundColorAdapter. The row at selectedIndex gets the
 * primary collage color and every other row gets white. Each bind attaches a
 * BackgroundClickListener with this adapter, the position, the pattern id and the kind value 1,
 * which tells it apart from the color adapter's 0.
 */
package app.collage.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holders.CardImageViewHolder;

import photo.frames.collage.editor.R;

public final class BackgroundPatternAdapter extends RecyclerView.Adapter {
    /**
     * Read only while binding, so rows must be rebound after it changes for the highlight to move.
     */
    public int selectedIndex;
    public final int[] patternIds;
    public int pendingIndex = 0;
    public final BackgroundPatternListener listener;

    public BackgroundPatternAdapter(int selectedBgIndex, int[] bgPatternIds, BackgroundPatternListener bgListener) {
        this.listener = bgListener;
        this.selectedIndex = selectedBgIndex;
        this.patternIds = bgPatternIds;
    }

    @Override
    public int getItemCount() {
        return this.patternIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int index) {
        Context context;
        int patternId;
        CardImageViewHolder holder = (CardImageViewHolder) baseHolder;
        View view = holder.itemView;
        context = view.getContext();
        patternId = this.patternIds[index];
        // The pattern is set as the image view's background resource rather than as its image
        // content.
        holder.image.setBackgroundResource(patternId);

        if (this.selectedIndex == index) {
            holder.background.setCardBackgroundColor(context.getColor(R.color.collage_page_primary));
        } else {
            holder.background.setCardBackgroundColor(context.getColor(R.color.white));
        }

        view = holder.itemView;
        // Rebuilt on each bind because recycled views move between positions, and the listener
        // must carry the current index and pattern id.
        view.setOnClickListener(new BackgroundClickListener(this, index, patternId, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        Context context;
        CardImageViewHolder holder;
        View inflatedView;
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.collage_background_view_holder, parent, false);
        holder = new CardImageViewHolder(inflatedView);
        return holder;
    }
}
