package app.collage.adapters2;

import android.view.View;

import collagelayout.CollageLayout;

/**
 * A tap on one layout preview: that layout becomes the outlined one and is handed to the adapter's
 * listener.
 */
public final class LayoutClickListener implements View.OnClickListener {
    public final LayoutAdapter adapter;
    public final CollageLayout layout;
    public final int index;

    public LayoutClickListener(LayoutAdapter adapter, CollageLayout layout, int index) {
        this.adapter = adapter;
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.adapter.selectedIndex = this.index;
        this.adapter.notifyDataSetChanged();
        this.adapter.listener.onLayoutSelected(this.layout, this.index);
    }
}
