/*
 * Shows at most one full-width footer cell in a frame grid. While showLoading is true the cell
 * shows a progress spinner. Once the flag is cleared the adapter reports no items, and a bound
 * cell hides all of its views. Callers flip showLoading and must call notifyDataSetChanged for the
 * new count to take effect.
 */
package app.frames.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.locale.LanguageManager;

import photo.frames.collage.editor.R;

public final class LoadingFooterAdapter extends RecyclerView.Adapter {

    public final String category;
    public boolean showLoading = true;

    public LoadingFooterAdapter(String category) {
        this.category = category;
    }

    @Override
    public int getItemCount() {
        // The count is 1 while loading and 0 otherwise. Once loading is off, equals is called on
        // category, so a null category would throw here.
        if (showLoading)
            return 1;
        else if (category.equals("popular"))
            return 0;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        // The localized text is set on every bind, even in branches that then hide it.
        loadingViewHolder.moreText.setText(LanguageManager
                .getLocalizedString(loadingViewHolder.itemView.getContext(), "watch_more_frames"));

        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) loadingViewHolder.itemView.getLayoutParams();
        // Spans all grid columns, so the footer sits alone on its row.
        layoutParams.setFullSpan(true);

        if (showLoading) {
            loadingViewHolder.loadingProgress.setVisibility(View.VISIBLE);
            loadingViewHolder.moreText.setVisibility(View.GONE);
        } else {
            loadingViewHolder.loadingProgress.setVisibility(View.GONE);
            if (category.equals("popular")) {
                loadingViewHolder.moreText.setVisibility(View.GONE);
                // Hiding loadingParent collapses the whole cell.
                loadingViewHolder.loadingParent.setVisibility(View.GONE);
            } else {
                loadingViewHolder.moreText.setVisibility(View.GONE);
                loadingViewHolder.loadingParent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_frame_viewholder,
                parent, false);
        return new LoadingViewHolder(v);
    }
}
