package app.collage.frames;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.state.TypedItem;
import app.frames.ui.FrameClickListener;
import app.images.ImageLoader;

import com.ixvetec.collageeditor.models.Frame;

import java.util.ArrayList;
import java.util.List;

import photo.frames.collage.editor.databinding.SimilarFrameViewholderBinding;

import thumbnails.ThumbnailHolder;

/**
 * The similar-frames strip of the details screen. items holds one ItemWrapper per frame of
 * frames; a click hands the frame and its position to the listener (the details screen).
 */
public final class FramesAdapter extends RecyclerView.Adapter<ThumbnailHolder> {
    public final FrameClickListener listener;
    public final ImageLoader imageLoader;
    public List frames = new ArrayList();
    public final ArrayList items = new ArrayList();
    public Frame selectedFrame;

    public FramesAdapter(FrameClickListener listener, ImageLoader imageLoader) {
        this.listener = listener;
        this.imageLoader = imageLoader;
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailHolder(SimilarFrameViewholderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), imageLoader);
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, int position) {
        TypedItem item = (TypedItem) items.get(position);
        holder.bind(item);
        Frame frame = (Frame) item.data;
        holder.setSelectedFrame(selectedFrame != null && selectedFrame.getIdentifier().equals(frame.getIdentifier()));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && listener != null) {
                listener.onFrameSelected((Frame) ((TypedItem) items.get(pos)).data, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
