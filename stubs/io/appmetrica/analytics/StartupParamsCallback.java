// Stand-in for AppMetrica's StartupParamsCallback (io.appmetrica.analytics:analytics): how the stand-in's
// requestStartupParams answers, with the device id in Result, or a Reason on failure.
package io.appmetrica.analytics;

public interface StartupParamsCallback {
    void onReceive(Result result);

    void onRequestError(Reason reason, Result result);

    class Result {
        public final String uuid;
        public final String deviceId;
        public final String deviceIdHash;

        public Result(String uuid, String deviceId, String deviceIdHash) {
            this.uuid = uuid;
            this.deviceId = deviceId;
            this.deviceIdHash = deviceIdHash;
        }
    }

    class Reason {
        public final String value;

        public Reason(String value) {
            this.value = value;
        }
    }
}
