/*
 * Holds one placeholder cell's views and its own ConstraintSet. FakeFrameAdapter clones that set
 * from frameItem and reapplies it on each bind to set the container's ratio.
 */
package app.frames.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintSet;

import photo.frames.collage.editor.R;

public final class FakeFrameViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout frameItem;
    public final ConstraintSet constraintSet = new ConstraintSet();
    public final CardView imageContainer;

    public FakeFrameViewHolder(View itemView) {
        super(itemView);
        imageContainer = itemView.findViewById(R.id.frame_imageview_container);
        frameItem = itemView.findViewById(R.id.frame_item);
    }
}
