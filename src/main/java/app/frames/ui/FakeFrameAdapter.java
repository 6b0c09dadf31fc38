/*
 * Supplies six grid cells whose thumbnail containers take fixed aspect ratios. Each bind writes
 * one ratio into the cell's ConstraintLayout. Emptying the ratios list leaves the adapter with no
 * items.
 */
package app.frames.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.Locale;

import photo.frames.collage.editor.R;

// Placeholder frames shown while the real frames are loading
public final class FakeFrameAdapter extends RecyclerView.Adapter {

    /**
     * Holds one height factor per cell, and its size is the item count. HomeListActionsImpl clears
     * this list to remove the cells.
     */
    public final ArrayList ratios = new ArrayList<>();

    public FakeFrameAdapter() {
        Double one = 1.0;
        ratios.add(one);
        Double nine_six = 1.77;
        ratios.add(nine_six);
        ratios.add(nine_six);
        ratios.add(one);
        ratios.add(one);
        ratios.add(one);
    }

    @Override
    public int getItemCount() {
        return ratios.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderx, int position) {
        FakeFrameViewHolder holder = (FakeFrameViewHolder) holderx;
        Double ratio = (Double) ratios.get(position);
        // Calling getClass makes a null entry fail here with NullPointerException.
        ratio.getClass();

        // For 1.77 this gives "1.000000:1.770000", which ConstraintLayout reads as width:height,
        // so the cell is 1.77 times as tall as it is wide.
        String ratioStr = String.format(Locale.US, "%f:%f", 1f, ratio).replace(",", ".");

        ConstraintSet constraintSet = holder.constraintSet;
        ConstraintLayout frameItem = holder.frameItem;
        constraintSet.clone(frameItem);

        constraintSet.getConstraint(holder.imageContainer.getId()).layout.dimensionRatio = ratioStr;
        constraintSet.applyTo(frameItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fake_frame_viewholder,
                parent, false);
        return new FakeFrameViewHolder(v);
    }
}
