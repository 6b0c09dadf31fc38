/*
 * Overrides both key methods of StreamUtils for the background memory capture frequency in
 * milliseconds, giving its com.google.firebase.perf name and its remote key.
 */
package dranetec;

import flags.StreamUtils;

public final class SessionsMemoryCaptureBgParam extends StreamUtils {
  public static SessionsMemoryCaptureBgParam instance;

  @Override
  public String getFirebaseKey() {
    return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
  }

  @Override
  public String getRemoteKey() {
    return "sessions_memory_capture_frequency_bg_ms";
  }
}
