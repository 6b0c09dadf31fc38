/*
 * Overrides both key methods of StreamUtils for the foreground memory capture frequency in
 * milliseconds, giving its com.google.firebase.perf name and its remote key.
 */
package dranetec;

import flags.StreamUtils;

public final class SessionsMemoryCaptureFgParam extends StreamUtils {
  public static SessionsMemoryCaptureFgParam instance;

  @Override
  public String getFirebaseKey() {
    return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
  }

  @Override
  public String getRemoteKey() {
    return "sessions_memory_capture_frequency_fg_ms";
  }
}
