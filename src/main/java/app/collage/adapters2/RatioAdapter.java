package app.collage.adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holders.RatioViewHolder;
import app.locale.LanguageManager;

import crop.CropResult;

import java.util.List;

import photo.frames.collage.editor.R;

import ratios.RatioItem;

/**
 * The crop dialog's ratio list. The item at selected is shown as picked; a click hands the
 * ratio (width and height in hundredths, so 2.62:1 keeps its shape) and its position to the
 * callback.
 */
public final class RatioAdapter extends RecyclerView.Adapter {
    public int selected;
    public final List<RatioItem> items;
    public final CropCallback callback;

    public RatioAdapter(int selected, List<RatioItem> items, CropCallback callback) {
        this.selected = selected;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int index) {
        RatioViewHolder holder = (RatioViewHolder) baseHolder;
        RatioItem item = items.get(index);
        holder.image.setImageResource(item.icon);
        if (item.socialIcon != null) {
            holder.socialIcon.setImageResource(item.socialIcon);
            holder.socialIcon.setVisibility(View.VISIBLE);
        } else {
            holder.socialIcon.setVisibility(View.INVISIBLE);
        }
        holder.text.setText(LanguageManager.getLocalizedString(holder.itemView.getContext(), item.name));
        holder.itemView.setSelected(index == selected);
        holder.itemView.setAlpha(index == selected ? 1.0f : 0.6f);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                int old = selected;
                selected = position;
                notifyItemChanged(old);
                notifyItemChanged(position);
                callback.applyCrop(new CropResult(Math.round(item.width * 100), Math.round(item.height * 100)), position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collage_ratio_view_holder, parent, false);
        return new RatioViewHolder(view);
    }
}
