/*
 * Runnable that holds three untyped arguments and an action code; run() casts them to the types
 * the chosen branch needs. Codes 9 and 11 build filtered bitmaps, for one preview or for every
 * pending drawable, and post the result through the Handler passed as third. Code 10 sets a bitmap
 * as the collage view's background. Code 12 renders the collage grid into a 1920-pixel-wide image,
 * combines it with a second capture of the view and saves it through CacheStore. Any other code
 * starts the share screen from a URI.
 */
package app.dispatch3;


import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;


import java.util.Map;

import org.json.JSONObject;


public final class MultiTaskRunnable implements Runnable {
    /**
     * Meaning depends on action: CollageFilterFragment (9), CollageFragment (10, 11),
     * FragmentHolder (12) or GlideDataFetcher (any other code).
     */
    public final Object first;
    /**
     * FilterItem (9, 11), Context (10), SaveDialogFragment (12) or Uri (other codes). A value of
     * the wrong type throws ClassCastException in run().
     */
    public final Object second;
    /**
     * Handler (9, 11, 12), Bitmap (10) or Context (other codes).
     */
    public final Object third;
    /**
     * Selects the branch in run(). Codes 0 to 8 and any value above 12 are not special-cased and
     * reach the default share branch.
     */
    public final int action;

    /**
     * Unlike the other runnables in this package, the action code is the first argument here.
     */
    public MultiTaskRunnable(int i, Object first, Object second, Object third) {
        action = i;
        this.first = first;
        this.second = second;
        this.third = third;

    }


    @Override
    public final void run() {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            // Builds the preview for one FilterItem from the fragment's sourceBitmap and stores it
            // in cachedBitmap. The first non-null of tintColor, paintIndex, overlayOpacity and
            // textureOpacity decides the effect, checked in that order.
            case 9: {
                app.collage.CollageFilterFragment filterFragment = (app.collage.CollageFilterFragment) first;
                app.filters.FilterItem item = (app.filters.FilterItem) second;

                java.lang.String tintColor = item.tintColor;
                android.graphics.Bitmap sourceBitmap = filterFragment.sourceBitmap;

                if (tintColor != null) {
                    filterFragment.cachedBitmap = app.collage.EffectPreviewCache.applyTint(sourceBitmap, tintColor);

                } else {
                    app.collage.EffectPreviewCache effectPreviewCache = filterFragment.filterGenerator;
                    java.lang.Integer paintIndex = item.paintIndex;
                    java.lang.Integer overlayOpacity = item.overlayOpacity;
                    java.lang.Integer textureOpacity = item.textureOpacity;

                    if (paintIndex != null) {
                        // paint indices are 1-based here; 0 means the unfiltered bitmap
                        int curPaintIndex = paintIndex.intValue() - 1;

                        // Only exactly -1 keeps the source unchanged. paintIndex 1 maps to
                        // colorPaints entry 0, and paintIndex 3 maps to entry 2.
                        if (curPaintIndex == -1) {
                            filterFragment.cachedBitmap = sourceBitmap;

                        } else {
                            android.graphics.Paint paint = (android.graphics.Paint) effectPreviewCache.colorPaints.get(curPaintIndex);
                            // createBitmap(source) followed by copy(ARGB_8888, true) yields a
                            // mutable bitmap, which a Canvas needs to draw into; sourceBitmap
                            // itself is not drawn on.
                            android.graphics.Bitmap mutableBitmap = android.graphics.Bitmap.createBitmap(sourceBitmap).copy(android.graphics.Bitmap.Config.ARGB_8888, true);
                            android.graphics.Canvas canvas = new android.graphics.Canvas(mutableBitmap);

                            // The bitmap is drawn onto its own canvas through the selected Paint,
                            // so the change in pixels comes from that Paint's settings.
                            canvas.drawBitmap(mutableBitmap, 0.0f, 0.0f, paint);
                            filterFragment.cachedBitmap = mutableBitmap;
                        }
                    } else if (overlayOpacity != null) {
                        // Opacity 0 reuses the source without calling applyOverlay. Any other
                        // value, including a negative one, is passed to applyOverlay.
                        switch (overlayOpacity) {
                            case 0: {
                                filterFragment.cachedBitmap = sourceBitmap;
                                break;
                            }
                            default: {
                                android.graphics.Bitmap edit = effectPreviewCache.applyOverlay(sourceBitmap, overlayOpacity);
                                filterFragment.cachedBitmap = edit;
                                break;
                            }
                        }
                    } else if (textureOpacity != null) {
                        // Same rule as the overlay: 0 keeps the source, and any other value goes
                        // through applyTexture.
                        switch (textureOpacity) {
                            case 0: {
                                filterFragment.cachedBitmap = sourceBitmap;
                                break;
                            }
                            default: {
                                android.graphics.Bitmap edit = effectPreviewCache.applyTexture(sourceBitmap, textureOpacity);
                                filterFragment.cachedBitmap = edit;
                                break;
                            }
                        }
                    }
                }
                // Posted in every case, even when the item set none of the four fields and
                // cachedBitmap kept its previous value. DispatchRunnable action 18 then runs on
                // the handler's thread.
                android.os.Handler handler = (android.os.Handler) third;
                DispatchRunnable dispatchRunnable = new DispatchRunnable(filterFragment, 18);
                handler.post(dispatchRunnable);

                break;
            }
            // Wraps the bitmap in a BitmapDrawable built with the context's resources, so the
            // drawable takes the display density, then sets it as the collage view's background.
            case 10: {
                app.collage.CollageFragment collageFragment = (app.collage.CollageFragment) first;
                android.content.Context context = (android.content.Context) second;
                android.graphics.Bitmap bitmap = (android.graphics.Bitmap) third;
                android.view.View collageView = collageFragment.binding.collageView;

                android.content.res.Resources resources = context.getResources();
                android.graphics.drawable.BitmapDrawable drawable = new android.graphics.drawable.BitmapDrawable(resources, bitmap);

                collageView.setBackground(drawable);

                break;
            }
            // Applies the same FilterItem to every drawable in pendingItems and collects the
            // resulting bitmaps in iteration order. Each drawable must be a BitmapDrawable, or the
            // cast throws ClassCastException.
            case 11: {
                app.collage.CollageFragment collageFragment = (app.collage.CollageFragment) first;
                java.util.ArrayList list = new java.util.ArrayList();
                java.util.Iterator iterator = collageFragment.pendingItems.iterator();
                while (iterator.hasNext()) {
                    android.graphics.drawable.Drawable drawable = (android.graphics.drawable.Drawable) iterator.next();
                    app.filters.FilterItem item = (app.filters.FilterItem) second;
                    java.lang.String tintColor = item.tintColor;
                    if (tintColor != null) {

                        android.graphics.drawable.BitmapDrawable bitmapDrawable = (android.graphics.drawable.BitmapDrawable) drawable;

                        android.graphics.Bitmap sourceBitmap = bitmapDrawable.getBitmap();

                        android.graphics.Bitmap tinted = app.collage.EffectPreviewCache.applyTint(sourceBitmap, tintColor);

                        list.add(tinted);
                    } else {
                        java.lang.Integer paintIndex = item.paintIndex;
                        java.lang.Integer overlayOpacity = item.overlayOpacity;
                        java.lang.Integer textureOpacity = item.textureOpacity;

                        if (paintIndex != null) {
                            // 0 or less keeps the source bitmap. Paint indices are 1-based, as in
                            // the preview (case 9).
                            if (paintIndex <= 0) {
                                android.graphics.drawable.BitmapDrawable bitmapDrawable = (android.graphics.drawable.BitmapDrawable) drawable;
                                android.graphics.Bitmap sourceBitmap = bitmapDrawable.getBitmap();
                                list.add(sourceBitmap);
                            } else {
                                // paintIndex 2 reads colorPaints entry 1. Here the paints come
                                // from the fragment's viewModel, not from the filterGenerator used
                                // by the preview branch.
                                android.graphics.Paint paint = (android.graphics.Paint) collageFragment.viewModel.colorPaints.get(paintIndex - 1);
                                android.graphics.drawable.BitmapDrawable bitmapDrawable = (android.graphics.drawable.BitmapDrawable) drawable;
                                android.graphics.Bitmap sourceBitmap = bitmapDrawable.getBitmap();
                                // Same mutable copy and self-draw as the preview branch, done once
                                // per drawable, so each entry in the list is a new bitmap.
                                android.graphics.Bitmap mutableBitmap = android.graphics.Bitmap.createBitmap(sourceBitmap).copy(android.graphics.Bitmap.Config.ARGB_8888, true);
                                android.graphics.Canvas canvas = new android.graphics.Canvas(mutableBitmap);

                                canvas.drawBitmap(mutableBitmap, 0.0f, 0.0f, paint);
                                list.add(mutableBitmap);
                            }
                        } else if (overlayOpacity != null) {
                            // Opacity 0 adds the drawable's own bitmap to the list unchanged; any
                            // other value goes through the viewModel's applyOverlay.
                            switch (overlayOpacity) {
                                case 0: {
                                    android.graphics.drawable.BitmapDrawable bitmapDrawable = (android.graphics.drawable.BitmapDrawable) drawable;
                                    android.graphics.Bitmap sourceBitmap = bitmapDrawable.getBitmap();
                                    list.add(sourceBitmap);
                                    break;
                                }
                                default: {
                                    android.graphics.drawable.BitmapDrawable bitmapDrawable = (android.graphics.drawable.BitmapDrawable) drawable;
                                    android.graphics.Bitmap sourceBitmap = bitmapDrawable.getBitmap();
                                    android.graphics.Bitmap edit = collageFragment.viewModel.applyOverlay(sourceBitmap, overlayOpacity);
                                    list.add(edit);
                                    break;
                                }
                            }
                        } else if (textureOpacity != null) {
                            // As with the overlay, 0 keeps the drawable's bitmap and any other
                            // value goes through the viewModel's applyTexture.
                            switch (textureOpacity) {
                                case 0: {
                                    android.graphics.drawable.BitmapDrawable bitmapDrawable = (android.graphics.drawable.BitmapDrawable) drawable;
                                    android.graphics.Bitmap sourceBitmap = bitmapDrawable.getBitmap();
                                    list.add(sourceBitmap);
                                    break;
                                }
                                default: {
                                    android.graphics.drawable.BitmapDrawable bitmapDrawable = (android.graphics.drawable.BitmapDrawable) drawable;
                                    android.graphics.Bitmap sourceBitmap = bitmapDrawable.getBitmap();
                                    android.graphics.Bitmap edit = collageFragment.viewModel.applyTexture(sourceBitmap, textureOpacity);
                                    list.add(edit);
                                    break;
                                }
                            }
                        }
                    }
                }
                // When the item sets none of the four fields, nothing is added for a drawable, so
                // the list can be shorter than pendingItems. An empty pendingItems still posts an
                // empty list to BitmapLoadTask action 3.
                android.os.Handler handler = (android.os.Handler) third;
                tasks.BitmapLoadTask bitmapLoadTask = new tasks.BitmapLoadTask(3, collageFragment, list);
                handler.post(bitmapLoadTask);

                break;
            }
            // Export branch. It resets the grid view's selected, drag, hover and active items and
            // the highlight set, then renders the view twice, merges the two renders into one
            // result bitmap and saves it.
            case 12: {
                holder.FragmentHolder fragmentHolder = (holder.FragmentHolder) first;
                app.collage.CollageFragment collageFragment = (app.collage.CollageFragment) fragmentHolder.fragment;
                com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView gridView = collageFragment.binding.collageView;
                gridView.selectedItem = null;
                gridView.dragItem = null;
                gridView.hoverItem = null;
                gridView.activeItem = null;
                gridView.highlightedItems.clear();
                // Posted to the main looper, so if this code already runs on the main thread, the
                // task runs only after this branch returns. Nothing below waits for it.
                android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
                app.collage.background.RunnableTask viewTask = new app.collage.background.RunnableTask(gridView, 7);
                mainHandler.post(viewTask);

                // render at a fixed export width of 1920 px, keeping the view's aspect ratio
                int width = gridView.getWidth();
                int height = gridView.getHeight();
                // Example: a 1080 x 1350 view gives a ratio of 0.8, so scaledHeight = (int)(1920 /
                // 0.8) = 2400. A height of 0 makes the ratio infinite and scaledHeight 0, which
                // createBitmap rejects with an exception.
                int scaledHeight = (int) (1920 / ((float) width / (float) height));
                android.graphics.Bitmap exportBitmap = android.graphics.Bitmap.createBitmap(1920, scaledHeight, android.graphics.Bitmap.Config.ARGB_8888);
                android.graphics.Canvas exportCanvas = new android.graphics.Canvas(exportBitmap);

                // exportCanvas is scaled so the view fills the export width, keeping its aspect
                // ratio.
                exportCanvas.scale(1920f / width, 1920f / width);
                // Example: a 1080-wide view gets a scale of 1920 / 1080 ≈ 1.78 on both axes,
                // filling the 1920 x 2400 bitmap.
                gridView.draw(exportCanvas);

                // Same view object as gridView. overlay is set to null only after the scaled draw,
                // so only this second capture is drawn with it cleared.
                com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView layerView = collageFragment.binding.collageView;
                layerView.overlay = null;
                // Captured at the view's own size in pixels, with no scaling.
                android.graphics.Bitmap layerBitmap = android.graphics.Bitmap.createBitmap(layerView.getWidth(), layerView.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                android.graphics.Canvas layerCanvas = new android.graphics.Canvas(layerBitmap);
                layerView.draw(layerCanvas);


                // The result has the size of the export bitmap, and the export bitmap is drawn to
                // fill it.
                android.graphics.Bitmap resultBitmap = android.graphics.Bitmap.createBitmap(exportBitmap.getWidth(), exportBitmap.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                android.graphics.Canvas resultCanvas = new android.graphics.Canvas(resultBitmap);
                float exportWidth = exportBitmap.getWidth();
                float exportHeight = exportBitmap.getHeight();
                android.graphics.RectF baseRect = new android.graphics.RectF();
                baseRect.set(0, 0, exportWidth, exportHeight);
                resultCanvas.drawBitmap(exportBitmap, null, baseRect, null);
                // The layer size is taken from exportBitmap, not from the layer bitmap. The
                // view-sized capture is therefore stretched over the whole result, for example
                // from 1080 x 1350 to 1920 x 2400.
                float layerWidth = exportBitmap.getWidth();
                float layerHeight = exportBitmap.getHeight();
                android.graphics.RectF layerRect = new android.graphics.RectF();
                layerRect.set(0, 0, layerWidth, layerHeight);

                resultCanvas.drawBitmap(layerBitmap, null, layerRect, null);
                // Both intermediate bitmaps are recycled after their pixels have been drawn into
                // resultBitmap. Only resultBitmap is passed on, and it is not recycled here.
                exportBitmap.recycle();
                layerBitmap.recycle();

                app.storage.CacheStore cacheStore = new app.storage.CacheStore(8);
                android.content.Context context = collageFragment.getContext();
                app.savedialog.SaveDialogFragment saveDialog = (app.savedialog.SaveDialogFragment) second;
                android.os.Handler handler = (android.os.Handler) third;
                v4.FragmentNavigator navigator = new v4.FragmentNavigator();

                navigator.holder = fragmentHolder;
                navigator.dialog = saveDialog;
                navigator.bitmap = resultBitmap;
                navigator.handler = handler;
                // saveBitmap receives resultBitmap together with the navigator, which carries the
                // holder, save dialog, result bitmap and handler. CacheStore is built with action
                // 8.
                cacheStore.saveBitmap(context, resultBitmap, navigator);

                break;
            }
            // Share branch for every other code. It wraps the URI in ShareContent and stores it,
            // together with the fragment's analytics object, in static fields of ShareActivity,
            // then starts that activity.
            default: {
                app.collage.GlideDataFetcher fetcher = (app.collage.GlideDataFetcher) first;
                android.net.Uri uri = (android.net.Uri) second;
                app.content.ShareContent shareContent = new app.content.ShareContent(uri);

                // These statics are written before the null check on context, so they change even
                // when no activity is started.
                com.ixvetec.collageeditor.screens.share.ShareActivity.shareData = shareContent;
                // fetcher.source must be a FragmentNavigator whose holder wraps a CollageFragment,
                // like the one built in code 12; otherwise a cast here throws.
                v4.FragmentNavigator navigator = (v4.FragmentNavigator) fetcher.source;
                com.ixvetec.collageeditor.screens.share.ShareActivity.shareTracker = ((app.collage.CollageFragment) ((holder.FragmentHolder) navigator.holder).fragment).analytics;

                android.content.Context context = (android.content.Context) third;
                // A null context skips the launch. The Intent is built from the passed context but
                // started through the fragment. Any exception from that step is caught and logged
                // through MultiAdapter as ShareActivity_error with its message, so it does not
                // propagate.
                if (context != null) {
                    try {
                        android.content.Intent intent = new android.content.Intent(context, com.ixvetec.collageeditor.screens.share.ShareActivity.class);
                        app.collage.CollageFragment collageFragment = (app.collage.CollageFragment) ((holder.FragmentHolder) navigator.holder).fragment;
                        collageFragment.startActivity(intent);

                    } catch (Exception exception) {
                        java.lang.String message = exception.getMessage();
                        app.analytics.MultiAdapter.getInstance().logToYandex("ShareActivity_error", message, "");
                    }
                }

                break;
            }
        }
    }
}
