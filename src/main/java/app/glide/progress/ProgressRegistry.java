package app.glide.progress;

import android.os.Handler;
import android.os.Looper;

import java.util.WeakHashMap;

public final class ProgressRegistry implements ProgressTracker {

    /**
     * Static maps keyed by URL string are shared by every instance. Their weak keys let an entry
     * disappear once its key string is unreferenced.
     */
    public static final WeakHashMap listeners = new WeakHashMap();

    public static final WeakHashMap lastPercents = new WeakHashMap();

    /**
     * Progress updates posted to this handler run on the main looper.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
