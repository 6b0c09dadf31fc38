/*
 * Receives AppMetrica startup parameters. On success the device ID becomes the AppMetrica user
 * profile ID and is saved in the activity's preferences under a fixed key; on failure the reason
 * is logged.
 */
package ui;

import app.analytics.MultiAdapter;

import com.ixvetec.collageeditor.MainActivity;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.StartupParamsCallback;

public final class ProfileIdCallback implements StartupParamsCallback {
    public final MainActivity activity;

    public ProfileIdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(StartupParamsCallback.Result result) {
        // A null result is ignored, which leaves any previously saved ID in place.
        if (result != null) {
            AppMetrica.setUserProfileID(result.deviceId);
            activity.appPreferences.put("YANDEX_PROFILE_ID_KEY", result.deviceId);
        }
    }

    @Override
    public final void onRequestError(StartupParamsCallback.Reason reason, StartupParamsCallback.Result result) {
        // Only the reason value is logged, with an empty third argument; the partial result is not
        // used.
        MultiAdapter.getInstance().logToYandex("setAppMetricProfileId", reason.value, "");
    }
}
