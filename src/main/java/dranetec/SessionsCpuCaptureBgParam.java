/*
 * Overrides both key methods of StreamUtils for the background CPU capture frequency in
 * milliseconds, giving its com.google.firebase.perf name and its remote key.
 */
package dranetec;

import flags.StreamUtils;

public final class SessionsCpuCaptureBgParam extends StreamUtils {
  public static SessionsCpuCaptureBgParam instance;

  @Override
  public String getFirebaseKey() {
    return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
  }

  @Override
  public String getRemoteKey() {
    return "sessions_cpu_capture_frequency_bg_ms";
  }
}
