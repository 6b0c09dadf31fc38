package app.playcore

import android.os.Process
import java.util.Arrays

/**
 * Shared Play Core state. The initializer also builds two sets and a
 * process tag that it does not keep.
 */
abstract class PlayCoreConstants {
    companion object {
        @JvmField
        val cache: HashMap<Any, Any>

        init {
            // Both sets are built and dropped; cache is the only value kept.
            HashSet(Arrays.asList("app_update", "review"))
            HashSet(Arrays.asList("native", "unity"))
            // A plain HashMap has no locking, so callers sharing it must coordinate access.
            cache = HashMap()
            "UID: [" + Process.myUid() + "]  PID: [" +
                    Process.myPid() + "] " + "PlayCoreVersion"
        }
    }
}
