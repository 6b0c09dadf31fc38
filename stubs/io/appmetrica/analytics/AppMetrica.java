// Stand-in for AppMetrica (io.appmetrica.analytics:analytics), which no registry serves here. It sends nothing: what
// the app gives it (the config it was activated with, the user profile id, the reported events, the activities it
// saw resumed and paused once activity tracking is on) stays in memory in public static fields, where a run or a
// test can read it. requestStartupParams answers with this device's id: a random UUID made once and kept in the
// app's shared preferences. Only the members the app calls.
package io.appmetrica.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AppMetrica {
    /** The config of the last activate call, null before it. */
    public static volatile AppMetricaConfig config;
    /** The last user profile id set, null before it. */
    public static volatile String userProfileId;
    /** The events reported so far. */
    public static final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    /** "resumed ActivityName" / "paused ActivityName", in order, once activity tracking is on. */
    public static final List<String> activityEvents = Collections.synchronizedList(new ArrayList<>());

    private static boolean tracking;

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
        AppMetrica.config = config;
    }

    public static synchronized void enableActivityAutoTracking(Application application) {
        if (tracking) {
            return;
        }
        tracking = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activityEvents.add("resumed " + activity.getClass().getName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                activityEvents.add("paused " + activity.getClass().getName());
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Answers on the main thread with the device id, its hash and a uuid, whatever params are asked for. */
    public static void requestStartupParams(Context context, StartupParamsCallback callback, List<String> params) {
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences("appmetrica_stand_in", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("device_id", deviceId).putString("uuid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        StartupParamsCallback.Result result = new StartupParamsCallback.Result(
                preferences.getString("uuid", null), deviceId, hash(deviceId));
        new Handler(Looper.getMainLooper()).post(() -> callback.onReceive(result));
    }

    public static void setUserProfileID(String userProfileID) {
        userProfileId = userProfileID;
    }

    public static void reportEvent(String eventName) {
        events.add(new Event(eventName, Collections.emptyMap()));
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        events.add(new Event(eventName, attributes == null ? Collections.emptyMap() : new HashMap<>(attributes)));
    }

    private static String hash(String deviceId) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(deviceId.getBytes(StandardCharsets.UTF_8));
            return new BigInteger(1, digest).toString(10);
        } catch (Exception e) {
            return null;
        }
    }

    /** One reported event: its name and a copy of its attributes. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> attributes;

        Event(String name, Map<String, Object> attributes) {
            this.name = name;
            this.attributes = attributes;
        }
    }
}
