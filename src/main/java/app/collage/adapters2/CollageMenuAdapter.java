package app.collage.adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.CollageFragment;
import app.collage.state.TypedItem;
import app.holders.ImageTextViewHolder;

import java.util.ArrayList;

import photo.frames.collage.editor.databinding.CollageBottomMenuVhBinding;

/**
 * The collage screen's bottom menu (layout, background, stickers, text, filters): one
 * icon-and-label entry per ItemWrapper of OptionItem in items.
 */
public final class CollageMenuAdapter extends RecyclerView.Adapter<ImageTextViewHolder> {
    public final CollageFragment fragment;
    public ArrayList<?> items = new ArrayList<>();

    public CollageMenuAdapter(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ImageTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CollageBottomMenuVhBinding binding = CollageBottomMenuVhBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ImageTextViewHolder holder = new ImageTextViewHolder(binding.getRoot());
        holder.image = binding.collageBottomMenuImageView;
        holder.label = binding.collageBottomMenuTextView;
        return holder;
    }

    @Override
    public void onBindViewHolder(ImageTextViewHolder holder, int position) {
        holder.bind((TypedItem) items.get(position));
        holder.itemView.setOnClickListener(view -> fragment.onMenuSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
