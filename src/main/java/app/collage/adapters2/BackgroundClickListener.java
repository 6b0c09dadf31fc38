package app.collage.adapters2;

import android.view.View;

/**
 * A tap on one background item, shared by both background adapters: kind 0 is
 * BackgroundColorAdapter, kind 1 BackgroundPatternAdapter. The tapped item gets the highlight and
 * goes to the adapter's listener.
 */
public final class BackgroundClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int index;
    public final int resId;
    public final int kind;

    public BackgroundClickListener(Object adapter, int index, int resId, int kind) {
        this.adapter = adapter;
        this.index = index;
        this.resId = resId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            BackgroundColorAdapter colorAdapter = (BackgroundColorAdapter) this.adapter;
            colorAdapter.selectedIndex = this.index;
            colorAdapter.notifyDataSetChanged();
            colorAdapter.listener.onBackgroundColorSelected(this.index, this.resId);
        } else {
            BackgroundPatternAdapter patternAdapter = (BackgroundPatternAdapter) this.adapter;
            patternAdapter.selectedIndex = this.index;
            patternAdapter.notifyDataSetChanged();
            patternAdapter.listener.onBackgroundPatternSelected(this.index, this.resId);
        }
    }
}
