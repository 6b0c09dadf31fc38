/*
 * Receives the outcome of a Google Play services task and forwards it to static methods of
 * RemoteConfigManager, passing the held manager with either the exception or the result.
 */
package dranetec;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigFetchListener implements OnSuccessListener, OnFailureListener {
  public final RemoteConfigManager manager;

  public RemoteConfigFetchListener(RemoteConfigManager manager2) {
    manager = manager2;
  }

  @Override
  public final void onFailure(Exception exception) {
    RemoteConfigManager.a(manager, exception);
  }

  @Override
  public final void onSuccess(Object ignored) {
    // The task result is cast to Boolean, so a result of any other type throws a
    // ClassCastException here.
    RemoteConfigManager.b(manager, (Boolean) ignored);
  }
}
