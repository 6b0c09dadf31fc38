/*
 * RecyclerView decoration that sets per-item offsets for a staggered grid, using each item's span
 * index to choose between full outer spacing and halved inner spacing. The first adapter position
 * can be exempted from offsets. Outer edges can take a dimension resource in place of the
 * configured spacing.
 */
package app.locale;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import photo.frames.collage.editor.R;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public final boolean useEdgeDimen;

    public final boolean skipFirstItem;

    public ItemSpacingDecoration(int spacing, boolean useEdgeDimen, boolean skipFirstItem) {
        this.spacing = spacing;
        this.useEdgeDimen = useEdgeDimen;
        this.skipFirstItem = skipFirstItem;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // NO_POSITION (-1) returns early and leaves the rect as passed in, top included.
        if (childAdapterPosition < 0) {
            return;
        }
        // The cast assumes a StaggeredGridLayoutManager; any other layout params type throws
        // ClassCastException here.
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        boolean skipFirst = this.skipFirstItem;
        int space = this.spacing;
        // The exempted first item gets no side or bottom offset.
        if (skipFirst && childAdapterPosition == 0) {
            rect.left = 0;
            rect.bottom = 0;
            rect.right = 0;
        } else {
            // The first column gets the full outer spacing, inner edges share half of it.
            boolean isFirstColumn = spanIndex == 0;
            boolean isFullSpan = layoutParams.isFullSpan();
            boolean useEdge = this.useEdgeDimen;
            if (useEdge) {
                int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.adShadowHeight);
                rect.left = isFirstColumn ? dimensionPixelSize : space / 2;
                rect.bottom = space;
                // Non-first columns and full-span items get the full edge size on the right; only
                // a non-full-span first-column item shares half there.
                rect.right = (!isFirstColumn || isFullSpan) ? dimensionPixelSize : space / 2;
            } else {
                // With spacing 20, span 0 (not full span) gets left 20, right 10, bottom 20; span
                // 1 gets left 10, right 20. Odd spacing rounds down, e.g. 15 gives halves of 7.
                rect.left = isFirstColumn ? space : space / 2;
                rect.bottom = space;
                rect.right = (!isFirstColumn || isFullSpan) ? space : space / 2;
            }
        }
        // Top is cleared after the branches, so every path past the position check leaves no top
        // offset.
        rect.top = 0;
    }
}
