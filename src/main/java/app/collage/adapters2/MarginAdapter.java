/*
 * Shows a single row with two margin sliders and a reset icon. onBindViewHolder sets the first
 * slider to innerMargin and the second to outerMargin. It registers one SliderChangeListener,
 * built with this adapter, the holder and mode 0, on both sliders. Clicks on the reset icon go to
 * a ClickRouter built with this adapter and the holder. Both margin values are final, so every
 * bind starts the sliders from the values given to the constructor.
 */
package app.collage.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BorderListener;
import app.collage.ui.ClickRouter;
import app.holders.MarginViewHolder;

import photo.frames.collage.editor.R;

public final class MarginAdapter extends RecyclerView.Adapter {
    public final float innerMargin;
    public final float outerMargin;
    public final BorderListener listener;

    public MarginAdapter(
            float innerMargin,
            float outerMargin,
            BorderListener listener
    ) {
        this.listener = listener;
        this.innerMargin = innerMargin;
        this.outerMargin = outerMargin;
    }

    @Override
    public int getItemCount() {
        // Always one row, because the whole margin control is a single view holder.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int index) {
        MarginViewHolder holder;
        SliderChangeListener sliderListener;
        ClickRouter clickRouter;

        holder = (MarginViewHolder) baseHolder;

        // One listener object is registered on both sliders, so changes from either slider reach
        // the same instance.
        sliderListener = new SliderChangeListener(this, holder, 0);
        holder.allSlider.addOnChangeListener(sliderListener);
        holder.cornerSlider.addOnChangeListener(sliderListener);

        // innerMargin goes to allSlider and outerMargin to cornerSlider.
        holder.allSlider.setValue(this.innerMargin);
        holder.cornerSlider.setValue(this.outerMargin);

        clickRouter = new ClickRouter(16, this, holder);

        holder.resetIcon.setOnClickListener(clickRouter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        View inflatedView;
        Context context;
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.collage_margin_view_holder, parent, false);
        return new MarginViewHolder(inflatedView);
    }
}
