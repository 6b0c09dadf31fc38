/*
 * Overrides both key methods of StreamUtils for the maximum session length in minutes, giving its
 * com.google.firebase.perf name and its remote key.
 */
package dranetec;

import flags.StreamUtils;

public final class SessionsMaxDurationParam extends StreamUtils {
  public static SessionsMaxDurationParam instance;

  @Override
  public String getFirebaseKey() {
    return "com.google.firebase.perf.SessionsMaxDurationMinutes";
  }

  @Override
  public String getRemoteKey() {
    return "sessions_max_length_minutes";
  }
}
