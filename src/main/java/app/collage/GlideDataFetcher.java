package app.collage;

import V4.IoUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;

import app.dispatch3.MultiTaskRunnable;

import callbacks.FragmentHolder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.melsara.group.wpic_ads.RewardedCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import measure.WidgetMeasure;
import measurer.WidgetMeasurer;
import pool.ByteArrayPool;
import reader.BufferedImageStream;
import reader.ImageStreamReader;
import util.Checks;
import util.SourceInputStream;
import v4.FragmentNavigator;
import widgets.Widget;
import widgets.WidgetContainer;

/**
 * Three constructors give three unrelated roles, and the fields hold different types in each. One
 * is a layout measurer (container, widget list, WidgetMeasure), one a rewarded-ad callback
 * (navigator, Uri, Context), and one an image stream reader (list, i_2 wrapper, ByteArrayPool).
 * Calling a method of another role fails with ClassCastException.
 */
public final class GlideDataFetcher implements RewardedCallback, ImageStreamReader {

    public final Object source;

    public final Object wrapper;

    public final Object options;

    public GlideDataFetcher(WidgetContainer container) {
        this.wrapper = new ArrayList();
        this.options = new WidgetMeasure();
        this.source = container;
    }

    public GlideDataFetcher(FragmentNavigator fragmentNavigator, Uri uri, Context context) {
        this.source = fragmentNavigator;
        this.wrapper = uri;
        this.options = context;
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.i_2) this.wrapper).c;
        stream.reset();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    /**
     * One WidgetMeasure is reused for every call, so calls must not overlap. needsSolverPass is
     * cleared first, and only the measurer can set it.
     */
    public boolean measureWidget(int strategy, Widget widget, WidgetMeasurer measurer) {
        WidgetMeasure measure = (WidgetMeasure) this.options;
        measure.horizontalBehavior = widget.dimensionBehaviors[0];
        measure.verticalBehavior = widget.dimensionBehaviors[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.needsSolverPass = false;
        measure.measureStrategy = strategy;
        boolean horizontalMatch = measure.horizontalBehavior == 3;
        boolean verticalMatch = measure.verticalBehavior == 3;
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        int[] matchModes = widget.matchConstraintModes;
        // An axis with behavior 3, a positive dimensionRatio and match mode 4 is handed to the
        // measurer as behavior 1.
        if (horizontalRatio && matchModes[0] == 4) {
            measure.horizontalBehavior = 1;
        }
        if (verticalRatio && matchModes[1] == 4) {
            measure.verticalBehavior = 1;
        }
        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        widget.setBaselineDistance(measure.measuredBaseline);
        measure.measureStrategy = 0;
        return measure.needsSolverPass;
    }

    @Override
    public void stopGrowingBuffers() {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.i_2) this.wrapper).c;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override
    public int getImageOrientation() throws IOException {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.i_2) this.wrapper).c;
        stream.reset();
        return IoUtils.readOrientation((ArrayList) (List) this.source, stream, (ByteArrayPool) this.options);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.i_2) this.wrapper).c;
        stream.reset();
        return IoUtils.readImageType((List) this.source, stream, (ByteArrayPool) this.options);
    }

    /**
     * Minimum sizes are zeroed while the new size is set, then restored. A negative minimum comes
     * back as 0, so -5 becomes 0. The pass and layout run on the container held in source, not on
     * the argument.
     */
    public void layoutWithSize(WidgetContainer container, int pass, int width, int height) {
        int previousMinWidth = container.minWidth;
        int previousMinHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        int restoredMinHeight = 0;
        if (previousMinWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = previousMinWidth;
        }
        if (previousMinHeight >= 0) {
            restoredMinHeight = previousMinHeight;
        }
        container.minHeight = restoredMinHeight;
        WidgetContainer source = (WidgetContainer) this.source;
        source.pass = pass;
        source.layout();
    }

    /**
     * Rebuilds the shared list with children whose width or height behavior is 3, then marks the
     * container's measure state dirty.
     */
    public void collectVariableWidgets(WidgetContainer container) {
        ArrayList arrayList = (ArrayList) this.wrapper;
        arrayList.clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            Widget widget = (Widget) container.children.get(i);
            int[] behaviors = widget.dimensionBehaviors;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                arrayList.add(widget);
            }
        }
        container.measureState.dirty = true;
    }

    @Override
    public void isCurrentApp() {
        ((CollageFragment) ((FragmentHolder) ((FragmentNavigator) this.source).callbackHolder).fragment).showMainMenu();
    }

    /**
     * Restarts the interstitial chain at attempt 0 before posting task 13 with this Uri and
     * Context.
     */
    @Override
    public void onRewarded(boolean rewarded) {
        FragmentNavigator navigator = (FragmentNavigator) this.source;
        ((CollageFragment) ((FragmentHolder) navigator.callbackHolder).fragment).loadInterstitialAd(0);
        try {
            Handler handler = (Handler) navigator.handler;
            Uri uri = (Uri) this.wrapper;
            Context context = (Context) this.options;

            handler.post(
                    new MultiTaskRunnable(13, this, uri, context));
        } catch (Exception e) {

        }

    }

    /**
     * The pool and list are checked for null before being stored. The stream is not checked.
     */
    public GlideDataFetcher(SourceInputStream stream, ArrayList list, ByteArrayPool pool) {
        Checks.checkNotNull(pool, "Argument must not be null");
        this.options = pool;
        Checks.checkNotNull(list, "Argument must not be null");
        this.source = list;
        this.wrapper = new com.bumptech.glide.load.data.i_2(stream, pool);
    }
}
