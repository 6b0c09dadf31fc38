/*
 * Passes an IndexedCallable for each of the four holders to b_2.r during class initialization, in
 * the order 3, 0, 1, 2. Only the results for indices 0 and 1 are kept.
 */
package app.lazy;

import snapshot.SnapshotVersion;

import holders.ConfigFlagHolder;

import com.google.android.play.core.appupdate.b_2;

public abstract class PlayTaskRegistry {
   /**
    * Result of b_2.r for the default holder callable, index 0.
    */
   public static final SnapshotVersion firstTask;
   /**
    * Result of b_2.r for the shared holder callable, index 1.
    */
   public static final SnapshotVersion secondTask;

   static {
      b_2.r(new IndexedCallable(3));
      firstTask = b_2.r(new IndexedCallable(0));
      secondTask = b_2.r(new IndexedCallable(1));
      int flag = ConfigFlagHolder.flag;
      b_2.r(new IndexedCallable(2));
   }
}
