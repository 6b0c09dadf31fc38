package app.collage.adapters2;

import com.google.android.material.slider.Slider;

import app.holders.MarginViewHolder;
import app.holders.OpacityViewHolder;

/**
 * Slider moves of the single-item slider adapters: kind 0 is MarginAdapter's two sliders, kind 1
 * OpacityAdapter's slider. Kind 1 shows the value in the holder's label and hands it to the
 * adapter's OpacityListener.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final Object adapter;
    public final Object holder;
    public final int kind;

    public SliderChangeListener(Object adapter, Object holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        if (this.kind == 0) {
            MarginViewHolder margins = (MarginViewHolder) this.holder;
            margins.allText.setText(String.valueOf((int) margins.allSlider.getValue()));
            margins.cornerText.setText(String.valueOf((int) margins.cornerSlider.getValue()));
            ((MarginAdapter) this.adapter).listener.onBorderChanged(margins.allSlider.getValue(), margins.cornerSlider.getValue());
        } else if (this.kind == 1) {
            ((OpacityViewHolder) this.holder).text.setText(String.valueOf((int) value));
            ((OpacityAdapter) this.adapter).listener.onOpacityChanged((int) value);
        }
    }
}
