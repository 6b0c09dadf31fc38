package app.glide.progress;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class ProgressRegistry implements ProgressTracker {

    /**
     * Static maps keyed by URL string are shared by every instance. Their weak keys let an entry
     * disappear once its key string is unreferenced. They are synchronized, because the main
     * thread registers listeners while the network threads read and remove them.
     */
    public static final Map listeners = Collections.synchronizedMap(new WeakHashMap());

    public static final Map lastPercents = Collections.synchronizedMap(new WeakHashMap());

    /**
     * Progress updates posted to this handler run on the main looper.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
