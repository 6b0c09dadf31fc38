/*
 * Looks up the three views of the loading footer cell once, at creation. LoadingFooterAdapter then
 * toggles them on each bind.
 */
package app.frames.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import photo.frames.collage.editor.R;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {

    public final TextView moreText;
    public final ProgressBar loadingProgress;
    public final ConstraintLayout loadingParent;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        moreText = itemView.findViewById(R.id.more_text_view);
        loadingProgress = itemView.findViewById(R.id.loading_progress);
        loadingParent = itemView.findViewById(R.id.loading_parent);
    }
}
