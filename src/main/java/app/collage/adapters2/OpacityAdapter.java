/*
 * Shows a single row with an opacity slider and a reset icon. The slider starts at 255 on every
 * bind, because the constructor fixes opacity to that value and nothing changes it. Slider changes
 * go to a SliderChangeListener built with this adapter, the holder and mode 1. Reset clicks go to
 * a ClickRouter built with this adapter and the holder.
 */
package app.collage.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.ui.ClickRouter;
import app.holders.OpacityViewHolder;

import photo.frames.collage.editor.R;

public final class OpacityAdapter extends RecyclerView.Adapter {
    public final OpacityListener listener;
    /**
     * Final and always 255, so it is the only starting value the slider receives.
     */
    public final int opacity;

    public OpacityAdapter(OpacityListener listener) {
        this.listener = listener;
        this.opacity = 255;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int index) {
        OpacityViewHolder holder;
        SliderChangeListener sliderListener;
        ClickRouter clickRouter;

        holder = (OpacityViewHolder) baseHolder;

        sliderListener = new SliderChangeListener(this, holder, 1);
        holder.slider.addOnChangeListener(sliderListener);
        // Converted to float because the slider is set with a float value.
        holder.slider.setValue((float) this.opacity);

        clickRouter = new ClickRouter(17, this, holder);
        holder.resetIcon.setOnClickListener(clickRouter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context;
        LayoutInflater inflater;
        View inflatedView;
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.collage_opacity_view_holder, parent, false);

        return new OpacityViewHolder(inflatedView);
    }
}
