/*
 * Shows collage layouts as small previews in a RecyclerView. Each row's CollageSquareView gets its
 * CollageLayout and is drawn with inner and outer lines of size 9 on a transparent background,
 * with touch turned off. Its lines use the primary collage color when the position equals
 * selectedIndex and the black_23 color otherwise. The horizontal flag given to the constructor
 * decides which of two row layouts onCreateViewHolder inflates. Clicking a row hands a
 * LayoutClickListener this adapter, that row's layout and its position.
 */
package app.collage.adapters2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holders.CollageViewHolder;

import com.ixvetec.collageeditor.screens.collages.collageview.CollageSquareView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collagelayout.CollageLayout;

import photo.frames.collage.editor.R;

public final class LayoutAdapter extends RecyclerView.Adapter {
    /**
     * The list passed in as sampleLayouts; getItemCount and onBindViewHolder read it by position,
     * so it must not be null.
     */
    public final List layouts;
    public final List bitmaps;
    public int selectedIndex;
    public final boolean horizontal;
    public final LayoutListener listener;

    public LayoutAdapter(int selectedLayoutIndex, ArrayList sampleLayouts,
                         boolean horizontal, LayoutListener layoutViewListener) {
        this.horizontal = horizontal;
        this.listener = layoutViewListener;
        this.selectedIndex = selectedLayoutIndex;
        this.layouts = sampleLayouts;
        this.bitmaps = null;
    }

    @Override
    public int getItemCount() {
        return this.layouts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int index) {
        Iterator iterator;
        int bitmapCount;
        int requiredCount;
        Context context;
        CollageLayout layoutInfo;
        CollageViewHolder holder = (CollageViewHolder) baseHolder;

        View view = holder.itemView;
        context = view.getContext();
        layoutInfo = (CollageLayout) this.layouts.get(index);
        config:
        {
            CollageSquareView collageView = holder.collageView;
            collageView.setNeedDrawLine(true);
            collageView.setNeedDrawOuterLine(true);
            collageView.setTouchEnable(false);
            collageView.setLineSize(9);
            collageView.setQueShotLayout(layoutInfo);
            // A color value of 0 is fully transparent in Android, so nothing is painted behind the
            // preview lines.
            collageView.setBackgroundColor(0);

            // Only the line color marks the selection, so changing selectedIndex needs the old and
            // new rows rebound.
            if (this.selectedIndex == index) {
                collageView.setLineColor(context.getColor(R.color.collage_page_primary));
            } else {
                collageView.setLineColor(context.getColor(R.color.black_23));
            }
        }

        view = holder.itemView;
        // Made again on each bind, so a recycled row reports the layout object and position it is
        // currently showing.
        view.setOnClickListener(new LayoutClickListener(this, layoutInfo, index));
        if (this.bitmaps != null) {
            bitmapCount = this.bitmaps.size();
            requiredCount = layoutInfo.getPhotoCount();
            if (requiredCount > bitmapCount) {
                // reuse the available bitmaps cyclically to fill every slot
                for (int j = 0; j < layoutInfo.getPhotoCount(); j++) {
                    holder.collageView.addBitmap((Bitmap) this.bitmaps.get(j % bitmapCount));
                }
            } else {
                iterator = this.bitmaps.iterator();
                while (iterator.hasNext()) {
                    holder.collageView.addBitmap((Bitmap) iterator.next());
                }
                holder.collageView.postInvalidate();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        Context context;
        int layoutResId;
        CollageViewHolder holder;
        View inflatedView;
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        // horizontal is final, so every row of one adapter uses the same row layout.
        layoutResId = this.horizontal
                ? R.layout.collage_layout_view_holder_horizontal
                : R.layout.collage_layout_view_holder_vertical;
        inflatedView = inflater.inflate(layoutResId, parent, false);
        holder = new CollageViewHolder(inflatedView);
        // The preview is looked up once and stored on the holder, so binding needs no further
        // lookup. Both row layouts must therefore contain a view with the id square_collage_view.
        holder.collageView = (CollageSquareView) inflatedView.findViewById(R.id.square_collage_view);

        return holder;
    }
}
