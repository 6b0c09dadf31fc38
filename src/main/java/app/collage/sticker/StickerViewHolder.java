/*
 * Holds one sticker cell's image and progress bar, and sizes the image height from the screen
 * width. Clicks on the cell go to a ClickRouter with code 5, this holder and the view.
 */
package app.collage.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.ui.ClickRouter;

import photo.frames.collage.editor.R;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final StickerAdapter adapter;
    public final ImageView stickerImage;
    public final ProgressBar progressBar;

    public StickerViewHolder(StickerAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        stickerImage = (ImageView) view.findViewById(R.id.sticker_image);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        ViewGroup.LayoutParams params = stickerImage.getLayoutParams();
        int screenWidth = adapter.context.getResources().getDisplayMetrics().widthPixels;
        Context ctx = adapter.context;
        // Large screens fit seven stickers per row, others five
        int divisor = (ctx != null && (ctx.getResources().getConfiguration().screenLayout & 15) >= 3)
                ? 7
                : 5;
        // This is integer division. A 1080-pixel-wide screen gives 1080 / 5 = 216 pixels, or 1080
        // / 7 = 154 where the masked screenLayout size is 3 or 4. Only the height is set.
        params.height = screenWidth / divisor;

        view.setOnClickListener(new ClickRouter(5, this, view));
    }
}
