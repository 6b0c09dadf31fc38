/*
 * Overrides both key methods of StreamUtils for the session sampling rate: the
 * com.google.firebase.perf name and a remote key naming a percentage.
 */
package dranetec;

import flags.StreamUtils;

public final class SessionSamplingRateParam extends StreamUtils {
  public static SessionSamplingRateParam instance;

  @Override
  public String getFirebaseKey() {
    return "com.google.firebase.perf.SessionSamplingRate";
  }

  @Override
  public String getRemoteKey() {
    return "sessions_sampling_percentage";
  }
}
