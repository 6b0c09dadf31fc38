/*
 * Writes typed values to SharedPreferences through one process-wide instance that owns a
 * single-thread executor. Each put method first asks initPrefs to set up prefs from the
 * application context when prefs is still null. Because initPrefs only queues a task, a value
 * written before prefs exists is dropped rather than queued. Stored values are committed with
 * apply, so the disk write happens asynchronously.
 */
package dranetec;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppInstance;
import logging.PerfLogger;
import v4.SwitchRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PrefsStore {
  public static final PerfLogger logger = PerfLogger.getInstance();
  public static PrefsStore instance;
  public final ExecutorService executor;
  /**
   * The field is volatile, so an assignment made on any thread is seen by the put methods without
   * locking.
   */
  public volatile SharedPreferences prefs;

  public PrefsStore(ExecutorService executor) {
    this.executor = executor;
  }

  public static Context getAppContext() {
    // The first call is only a probe: if no AppInstance exists yet, it throws
    // IllegalStateException, and the null returned here makes initPrefs do nothing.
    try {
      AppInstance.getInstance();
    } catch (IllegalStateException e) {
      return null;
    }
    AppInstance app = AppInstance.getInstance();
    app.ensureNotDeleted();
    return app.applicationContext;
  }

  /**
   * Synchronized so that concurrent first calls still create exactly one instance and one
   * executor.
   */
  public static synchronized PrefsStore getInstance() {
    if (instance == null) {
      instance = new PrefsStore(Executors.newSingleThreadExecutor());
    }
    return instance;
  }

  public final synchronized void initPrefs(Context context) {
    // Work is queued only while prefs is null and a context was given, and the queued task runs
    // later on the executor thread.
    if (prefs == null && context != null) {
      executor.execute(new SwitchRunnable(8, this, context));
    }
  }

  public final void putLong(long value, String key) {
    if (prefs == null) {
      initPrefs(getAppContext());
      // This is checked again because initPrefs returns before the queued task runs; if prefs is
      // still null, the value is not stored at all.
      if (prefs == null) {
        return;
      }
    }
    prefs.edit().putLong(key, value).apply();
  }

  public final void putDouble(String key, double value) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }
    // The value is stored as its raw IEEE 754 bits, so 1.0 is saved as 0x3FF0000000000000 and must
    // be read back with Double.longBitsToDouble.
    prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
  }

  public final void putString(String key, String value) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }
    // A null value removes the key instead of storing a null string.
    if (value == null) {
      prefs.edit().remove(key).apply();
    } else {
      prefs.edit().putString(key, value).apply();
    }
  }

  public final void putBoolean(String key, boolean value) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }
    prefs.edit().putBoolean(key, value).apply();
  }
}
