/*
 * Supplies only the com.google.firebase.perf key for the background trace event count limit, and
 * overrides no remote key.
 */
package dranetec;

import flags.StreamUtils;

public final class TraceEventCountBackgroundParam extends StreamUtils {
  public static TraceEventCountBackgroundParam instance;

  @Override
  public String getFirebaseKey() {
    return "com.google.firebase.perf.TraceEventCountBackground";
  }
}
