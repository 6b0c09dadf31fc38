// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here. Its
// "server" is the settings file stubs/remoteconfig/settings.json (on the class path as remoteconfig/settings.json):
// one JSON object holding every key the app reads; a value that is a JSON object or array is handed out as its JSON
// text, anything else as its string. A run can point the system property "remoteconfig.settings" at another file
// of that form. fetchAndActivate reads the file and makes its values the active ones. Only the members the app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    static final String SETTINGS = "remoteconfig/settings.json";

    private static FirebaseRemoteConfig instance;

    // Kept only: the settings file is read afresh on every fetch, so a run sees its changes at once.
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the settings file and activates its values; the result tells whether the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        try {
            fetched = fetch();
        } catch (Exception e) {
            return Tasks.forException(new FirebaseRemoteConfigException("Fetch failed: " + e.getMessage(), e));
        }
        synchronized (this) {
            boolean changed = !fetched.equals(active);
            active = fetched;
            return Tasks.forResult(changed);
        }
    }

    /** The active values by key; a key that is not there has no remote value. */
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : active.entrySet()) {
            all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue()));
        }
        return all;
    }

    private static Map<String, String> fetch() throws Exception {
        String file = System.getProperty("remoteconfig.settings");
        InputStream in = file != null
                ? new FileInputStream(file)
                : FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(SETTINGS);
        if (in == null) {
            throw new IllegalStateException("No " + SETTINGS + " on the class path");
        }
        JsonObject values;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            values = JsonParser.parseReader(reader).getAsJsonObject();
        }
        Map<String, String> fetched = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
            JsonElement value = entry.getValue();
            fetched.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return fetched;
    }
}
