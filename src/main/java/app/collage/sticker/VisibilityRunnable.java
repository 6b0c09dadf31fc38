/*
 * Sets a sticker cell's progress bar visibility: kind 0 shows it, and any other kind hides it as
 * GONE. That includes kinds 1 and 2, which ActionRunnable posts to the main looper after a load
 * succeeds or fails.
 */
package app.collage.sticker;

public final class VisibilityRunnable implements Runnable {
    public final int kind;
    public final StickerViewHolder holder;

    public VisibilityRunnable(StickerViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.holder.progressBar.setVisibility(0);
                break;
            case 1:
                this.holder.progressBar.setVisibility(8);
                break;
            default:
                this.holder.progressBar.setVisibility(8);
                break;
        }
    }
}
