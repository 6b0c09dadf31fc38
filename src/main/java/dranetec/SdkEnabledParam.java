/*
 * Supplies the Firebase Performance key for the SDK-enabled flag to the StreamUtils base, without
 * any remote key override.
 */
package dranetec;

import flags.StreamUtils;

public final class SdkEnabledParam extends StreamUtils {
  public static SdkEnabledParam instance;

  @Override
  public String getFirebaseKey() {
    return "com.google.firebase.perf.SdkEnabled";
  }
}
